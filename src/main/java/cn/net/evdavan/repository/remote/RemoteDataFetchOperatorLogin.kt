/*
 * Suspending RemoteData extension that hands the token straight to service.fetchOperatorLogin.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchOperatorLogin(token: String) = service.fetchOperatorLogin(token)
