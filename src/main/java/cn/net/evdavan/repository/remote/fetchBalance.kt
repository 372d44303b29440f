/*
 * Asks the service for the balance, passing no arguments.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

internal suspend fun fetchBalance(service: EvdavanService) = service.fetchBalance()
