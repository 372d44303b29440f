/*
 * Passes metaInfo and a device id unchanged to the service's order verification request.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

suspend fun fetchNewOrderVerify(service: EvdavanService, metaInfo: String, devId: String) = service.fetchNewOrderVerify(metaInfo, devId)
