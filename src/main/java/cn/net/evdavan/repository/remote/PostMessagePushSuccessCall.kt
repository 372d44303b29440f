/*
 * Forwards channel and requestId unchanged to service as push feedback and returns the untyped
 * Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * 消推送反馈接口
 */
suspend fun RemoteData.postMessagePushSuccessCall(
    channel: String,
    requestId: String
): Response<*> {
    return service.postMessagePushSuccess(channel, requestId)
}
