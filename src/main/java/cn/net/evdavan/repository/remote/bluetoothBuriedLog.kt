/*
 * Forwards a Bluetooth log entry to the remote service, passing every field through unchanged,
 * including a caller-supplied createTime that may be null.
 */
package cn.net.evdavan.repository.remote

suspend fun bluetoothBuriedLog(remoteData:RemoteData,spanId:String, traceId: String, type:String, event:String, cityId:String, result:String, resultParam:String, accessParam:String, createTime:Long?): retrofit2.Response<*> {
    return remoteData.service.postBluetoothBuriedLog(spanId,traceId, type, event, cityId, result, resultParam, accessParam, createTime)
}
