/*
 * Wraps one suspending call in a cold flow that emits Loading, then that call's result.
 */
package cn.net.evdavan.repository

import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.flow

internal inline fun <T> loadingFlow(crossinline responseCall: suspend () -> Resource<T>) =
    flow<Resource<T>> {
        emit(Resource.Loading())
        emit(responseCall())
    }
