/*
 * Is inlined at each call site and forwards phone and verifyCode to service.fetchPhoneLogin.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend inline fun RemoteData.fetchPhoneLoginInlined(phone: String, verifyCode: String): Response<*> {
    return service.fetchPhoneLogin(phone, verifyCode)
}
