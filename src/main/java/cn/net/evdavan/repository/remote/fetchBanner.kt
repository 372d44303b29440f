/*
 * Forwards the city id and show position unchanged to the service's banner request.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

internal suspend fun fetchBanner(
    service: EvdavanService, cityId: Int, showPosition: String,
) = service.fetchBanner(cityId, showPosition)
