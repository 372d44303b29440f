/*
 * Builds a JSON body from the order number, channel type, device id and protocol number, then
 * posts it through the remote service's fetchActiveDayPoolOrder call.
 */
package cn.net.evdavan.repository.remote

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun fetchActiveDayPoolOrder(remoteData: RemoteData,sellOrderNo:String,channelType:String,devId:String,protocolNo:String): retrofit2.Response<*> {
    // The media type comes from contentTypeJson, and if that string fails to parse,
    // toMediaTypeOrNull yields null and the body is sent without a content type.
    return remoteData.service.fetchActiveDayPoolOrder(JSONObject()
        .put("sellOrderNo", sellOrderNo)
        .put("channelType", channelType)
        .put("devId", devId)
        .put("protocolNo", protocolNo)
        .toString().toRequestBody(remoteData.contentTypeJson.toMediaTypeOrNull()))
}
