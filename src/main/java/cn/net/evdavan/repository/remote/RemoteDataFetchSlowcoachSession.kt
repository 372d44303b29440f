/*
 * Requests a slowcoach session with a parameterless service.fetchSlowcoachSession call and returns
 * its Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * 获取slowcoach系统session
 */
suspend fun RemoteData.fetchSlowcoachSessionResponse(): Response<*> {
    return service.fetchSlowcoachSession()
}
