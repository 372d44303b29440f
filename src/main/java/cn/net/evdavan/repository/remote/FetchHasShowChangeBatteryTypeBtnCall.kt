/*
 * Suspends on service.fetchHasShowChangeBatteryTypeBtn with no arguments and returns the untyped
 * response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

internal suspend fun RemoteData.fetchHasShowChangeBatteryTypeBtnCall(): Response<*> =
    service.fetchHasShowChangeBatteryTypeBtn()
