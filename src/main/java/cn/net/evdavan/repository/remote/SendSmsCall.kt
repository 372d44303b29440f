/*
 * Forwards phone, oneClickErrType and oneClickErr unchanged, in that order, to
 * service.fetchSendSms and returns the untyped Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * 发送短信
 */
suspend fun RemoteData.sendSmsCall(phone: String,
                                   oneClickErrType: String,
                                   oneClickErr: String): Response<*> {
    return service.fetchSendSms(phone, oneClickErrType ,oneClickErr)
}
