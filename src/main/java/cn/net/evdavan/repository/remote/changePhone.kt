/*
 * Passes the new phone number and verification code straight to the remote service's changePhone
 * call.
 */
package cn.net.evdavan.repository.remote

suspend fun changePhone(remoteData: RemoteData,newPhone: String,verifyCode: String) = remoteData.service.changePhone(newPhone,verifyCode)
