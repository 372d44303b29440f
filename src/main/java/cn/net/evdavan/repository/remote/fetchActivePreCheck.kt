/*
 * Posts a three-field JSON body built from the order number, device id and channel type to the
 * remote service's fetchActivePreCheck call.
 */
package cn.net.evdavan.repository.remote

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun fetchActivePreCheck(remoteData: RemoteData,sellOrderNo:String,devId:String,channelType:String): retrofit2.Response<*> {
    // Unlike fetchActiveDayPoolOrder, this body carries no protocolNo.
    return remoteData.service.fetchActivePreCheck(JSONObject()
        .put("sellOrderNo", sellOrderNo)
        .put("devId", devId)
        .put("channelType", channelType)
        .toString().toRequestBody(remoteData.contentTypeJson.toMediaTypeOrNull()))
}
