/*
 * Passes the three identity fields, in order, to service.fetchVerifyIdentity and returns its
 * Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchVerifyIdentityCall(cerNumber: String, trueName: String, newPhone: String): Response<*> = service.fetchVerifyIdentity(cerNumber, trueName, newPhone)
