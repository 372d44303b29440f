/*
 * Suspends and returns whatever service.fetchNoticeInfo yields for the given city id.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchNoticeInfo(cityId: String) =
    service.fetchNoticeInfo(cityId)
