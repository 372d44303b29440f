package cn.net.evdavan.repository.remote

/**
 * crossinline is required because responseCall runs inside another lambda, where non-local returns
 * are banned.
 */
inline suspend fun <T> listProcessCallResponse(crossinline responseCall: suspend () -> T): T {
    // The call is wrapped in its own suspend lambda before it is run
    val response: suspend () -> T = { responseCall() }

    // Nothing is caught, so any exception from responseCall reaches the caller.
    return response()
}
