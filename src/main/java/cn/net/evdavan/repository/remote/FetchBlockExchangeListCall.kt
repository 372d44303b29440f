/*
 * Hands the rentNos string unchanged to EvdavanService.fetchBlockExchangeList and returns its
 * result.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

internal suspend fun fetchBlockExchangeListCall(service: EvdavanService, rentNos: String) =
    service.fetchBlockExchangeList(rentNos)
