/*
 * Runs the supplied suspending request and returns its response as-is, exactly as
 * commonProcessCallResponse does.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun emptyProcessCallResponse(responseCall: suspend () -> Response<*>): Response<*> {
    return responseCall()
}
