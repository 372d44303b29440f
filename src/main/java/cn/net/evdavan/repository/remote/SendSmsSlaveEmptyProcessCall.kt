/*
 * Forwards the phone number and one-click error fields to the service's SMS call, returning its
 * raw response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.sendSmsSlaveEmptyProcessCall(phone: String, oneClickErrType: String, oneClickErr: String): Response<*> {
    return service.fetchSendSmsSlave(phone, oneClickErrType, oneClickErr)
}
