/*
 * Suspending RemoteData extension that hands the device id directly to service.fetchNodeAddress.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchNodeAddress(devId: String) = service.fetchNodeAddress(devId)
