/*
 * Invokes the suspending call and hands back whatever it returns, including null.
 */
package cn.net.evdavan.repository.remote

suspend fun stringProcessCallResponse(responseCall: suspend () -> Any?): Any? {
    return responseCall()
}
