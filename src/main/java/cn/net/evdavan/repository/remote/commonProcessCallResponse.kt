/*
 * Invokes the given suspending request once and returns its response without inspecting or
 * altering it.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun commonProcessCallResponse(responseCall: suspend () -> Response<*>): Response<*> {
    return responseCall()
}
