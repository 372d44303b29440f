/*
 * Passes the nullable operate type to service.fetchOperatingOrderList and returns its result.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchOperatingOrderList(operateType: String?) =
    service.fetchOperatingOrderList(operateType)
