/*
 * Forwards devId and then rentNo to EvdavanService.fetchCabinetAttachInfo, so the order of these
 * two Strings matters.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

internal suspend fun fetchCabinetAttachInfoCall(service: EvdavanService, devId: String, rentNo: String) =
    service.fetchCabinetAttachInfo(devId, rentNo)
