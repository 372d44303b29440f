/*
 * Forwards the rent number and the location as strings, latitude before longitude, unchanged to
 * service.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * 手动归还电池
 */
suspend fun RemoteData.returnBatteryByManualCall(rentNo:String,latitude: String,longitude:String): Response<*> {
    return service.returnBatteryByManual(rentNo, latitude, longitude)
}
