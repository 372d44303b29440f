/*
 * Takes no arguments; commonProcessCall wraps the service's refundable-balance list request.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchRefundAbleBalanceList() = commonProcessCall { service.fetchRefundAbleBalanceList() }
