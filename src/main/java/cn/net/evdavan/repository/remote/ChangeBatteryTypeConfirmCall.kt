/*
 * Requests confirmation of a battery type change; no parameters are sent.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.changeBatteryTypeConfirmCall(): Response<*> =
    service.fetchChangeBatteryTypeConfirm()
