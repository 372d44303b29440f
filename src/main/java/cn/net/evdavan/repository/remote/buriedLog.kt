/*
 * Posts a log entry that includes longitude and latitude to the remote service, stamped with the
 * device's current time in milliseconds at the moment of the call.
 */
package cn.net.evdavan.repository.remote

suspend fun buriedLog(remoteData:RemoteData,traceId: String, type:String, event:String, cityId:String, result:String, lng:String, lat:String, resultParam:String, accessParam:String): retrofit2.Response<*> {
    return remoteData.service.postBuriedLog(traceId, type, event, cityId, result, lng, lat, resultParam, accessParam, System.currentTimeMillis())
}
