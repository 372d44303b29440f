/*
 * Passes the rent number, the cabinet id and the no-code flag unchanged to the service's
 * violate-exchange pre-check, and returns the raw response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun fetchIotViolateExchangePreCheckCall(remoteData: RemoteData, rentNo:String, cabinetId:String,noCodeExchange:Boolean): Response<*> {
        return remoteData.service.fetchIotViolateExchangePreCheck(rentNo,cabinetId,noCodeExchange)
}
