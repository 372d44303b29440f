/*
 * Forwards a device id unchanged to the service's NFC support request and returns its result.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

suspend fun fetchNfcSupport(service: EvdavanService, devId: String) = service.fetchNfcSupport(devId)
