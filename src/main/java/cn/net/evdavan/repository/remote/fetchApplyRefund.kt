/*
 * Forwards a recharge number and a refund amount, given as a Double, to the service's refund
 * request.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

internal suspend fun fetchApplyRefund(
    service: EvdavanService, rechargeNo: String, refundRmb: Double
) = service.fetchApplyRefund(rechargeNo, refundRmb)
