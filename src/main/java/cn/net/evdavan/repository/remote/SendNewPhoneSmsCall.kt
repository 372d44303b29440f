/*
 * Forwards the phone number unchanged to service.fetchSendNewPhoneSms and returns its untyped
 * Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * 向新手机号发送验证码
 */
suspend fun RemoteData.sendNewPhoneSmsCall(phone : String): Response<*> {
    return service.fetchSendNewPhoneSms(phone)
}
