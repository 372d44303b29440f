/*
 * Calls service.fetchOfflinePackageInfo with no arguments and returns its result as is.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchOfflinePackageInfo() = service.fetchOfflinePackageInfo()
