/*
 * Suspends and forwards the company id and nullable coordinates unchanged to
 * service.fetchNoCodeWireCabinetList.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchNoCodeWireCabinetList(
    companyId: Int,
    latitude: String?,
    longitude: String?
) = service.fetchNoCodeWireCabinetList(companyId, latitude, longitude)
