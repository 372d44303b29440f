/*
 * Turns one AMap location request into a suspending call that returns coordinates or null. The
 * client is set up for high accuracy, a single fix and no address. Its listener frees the client
 * and resumes the coroutine, and cancellation also frees it. Any failure, whether a setup
 * exception, a null result or a non-zero error code, ends as null rather than an exception.
 */
package cn.net.evdavan.repository.location

import android.content.Context
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationController {
    /**
     * A new client is created and freed inside each call, so no state survives from one call to
     * the next.
     */
    suspend fun getLocation(context: Context): LocationDO? {
        return suspendCancellableCoroutine {
            try {
                //初始化定位服务
                val mlocationClient = AMapLocationClient(context)
                //初始化定位参数
                val mLocationOption = AMapLocationClientOption()
                //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                mLocationOption.locationMode =
                    AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                //获取一次定位结果：
                mLocationOption.isOnceLocation = true
                //设置是否返回地址信息
                mLocationOption.isNeedAddress = false
                //给定位客户端对象设置定位参数
                mlocationClient.setLocationOption(mLocationOption)
                //设置定位回调监听
                mlocationClient.setLocationListener() { locationValue ->
                    // 定位结束，停止定位
                    mlocationClient.stopLocation()
                    mlocationClient.onDestroy()
                    locationValue?.apply {
                        if (errorCode == 0) {
                            // A fix that arrives after cancellation is simply dropped.
                            it.resume(
                                LocationDO(
                                    latitude,
                                    longitude
                                ),
                                null
                            )
                        } else {
                            it.resume(null, null)
                        }
                    } ?: it.resume(null, null)
                }
                // Registered before startLocation, so a cancel at any point after that still stops
                // the request and frees the client.
                it.invokeOnCancellation {
                    mlocationClient.stopLocation()
                    mlocationClient.onDestroy()
                }
                // 启动定位
                mlocationClient.startLocation()
            } catch (e: Exception) {
                // Resumes first so the caller is not left suspended; the exception itself is only
                // printed.
                it.resume(null, null)
                e.printStackTrace()
            }
        }
    }
}
