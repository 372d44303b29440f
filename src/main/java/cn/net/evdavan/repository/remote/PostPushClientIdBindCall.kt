/*
 * Sends channel, channelAppId and cid unchanged, in that order, to service to bind the push client
 * id.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * 推送账户绑定
 */
suspend fun RemoteData.postPushClientIdBindCall(
    channel: String,
    channelAppId: String,
    cid: String
): Response<*> {
    return service.postPushClientIdBind(channel, channelAppId, cid)
}
