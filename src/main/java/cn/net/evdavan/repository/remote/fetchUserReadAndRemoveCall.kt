/*
 * Suspends until service.fetchUserReadAndRemove returns, then hands back its untyped Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchUserReadAndRemoveCall(type: String, key: String): Response<*> = service.fetchUserReadAndRemove(type, key)
