/*
 * Works like the plain phone login but calls service.fetchPhoneLoginSlave with the same phone and
 * verifyCode arguments.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend inline fun RemoteData.fetchPhoneLoginSlaveInlined(
    phone: String,
    verifyCode: String
): Response<*> {
    return service.fetchPhoneLoginSlave(phone, verifyCode)
}
