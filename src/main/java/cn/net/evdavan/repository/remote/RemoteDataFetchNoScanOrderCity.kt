/*
 * Suspending RemoteData extension that passes the city id straight to
 * service.fetchNoScanOrderCity.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchNoScanOrderCity(cityId: String) = service.fetchNoScanOrderCity(cityId)
