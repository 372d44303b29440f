/*
 * Calls the remote service's phone-expiry check with no arguments and returns its result
 * unchanged.
 */
package cn.net.evdavan.repository.remote

suspend fun checkPhoneExpire(remoteData: RemoteData) = remoteData.service.checkPhoneExpire()
