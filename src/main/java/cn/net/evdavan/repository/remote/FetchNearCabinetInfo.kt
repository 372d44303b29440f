/*
 * Passes a city id and string coordinates straight to the service's nearby-cabinet call and
 * returns its result.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

suspend fun fetchNearCabinetInfo(service: EvdavanService, cityId: String, latitude: String, longitude: String) = service.fetchNearCabinetInfo(cityId, latitude, longitude)
