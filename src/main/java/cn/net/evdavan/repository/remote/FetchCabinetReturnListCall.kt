/*
 * Forwards rentNo and the nullable latitude and longitude to
 * EvdavanService.fetchCabinetReturnList, passing nulls on as they are.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

internal suspend fun fetchCabinetReturnListCall(
    service: EvdavanService,
    rentNo: String,
    latitude: Double?,
    longitude: Double?,
) = service.fetchCabinetReturnList(rentNo, latitude, longitude)
