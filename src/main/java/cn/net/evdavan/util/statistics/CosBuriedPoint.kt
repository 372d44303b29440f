/*
 * Sends analytics events from a background IO coroutine, routing each one either to an offline log
 * or to a buried-point log with location and city attached. The Base overload unpacks a page event
 * first, and sendActivityCheck sends only for qualifying SMS-link activity info.
 */
package cn.net.evdavan.util.statistics

import cn.net.evdavan.Constants
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.util.statistics.page.Base
import cn.net.evdavan.util.statistics.page.OFFLINE_EVENT_RESULT_TAG
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

@Singleton
class CosBuriedPoint
@Inject
internal constructor(
    private val dataRepository: DataRepository,
    private val location: LocationRepository,
) {

    // Launches here run on IO and are not tied to any caller's lifecycle, so send returns before
    // the logging has finished.
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    fun send(
        traceId: String = Constants.traceId,
        type: String,
        event: String,
        result: String? = null,
        resultParam: String? = null,
        accessParam: String? = null,
        takeLatestLatLon:Boolean=false,
    ) {
        coroutineScope.launch {
            when(resultParam){
                // Offline-tagged events skip the location lookup, and a null result is sent as an
                // empty string.
                OFFLINE_EVENT_RESULT_TAG-> {
                    dataRepository.sendOffLineLog(type,event,result.orEmpty(),accessParam)
                }
                else-> {
                    // When takeLatestLatLon is set, the repository is asked for a current
                    // location; otherwise the last cached LiveData value is used, and it may be
                    // null.
                    val ldo= if(takeLatestLatLon) location.getLocation() else location.locationLiveData.value
                    // A missing location or coordinate becomes an empty string, not null, for both
                    // lon and lat.
                    val lon=ldo?.longitudu?.toString()?:""
                    val lat=ldo?.latitude?.toString()?:""
                    val cityId = location.getCityId() ?: ""
                    dataRepository.sendBuriedLog(
                        traceId, type, event, cityId, result, lon, lat, resultParam, accessParam
                    )
                }
            }
        }
    }

    fun send(base: Base, takeLatestLatLon:Boolean=false) {
        // The repository is put on base before its type, event and result fields are read.
        base.dataRepository = dataRepository
        send(
            Constants.traceId,
            base.type,
            base.event,
            base.result,
            base.resultParam,
            base.accessParam,
            takeLatestLatLon
        )
    }

    fun sendActivityCheck(base: Base){
        val map = GlobalRepository.smsLinkEnterAppInfo?.second
        val activityId=map?.get("activityId") ?: ""
        val activityType=map?.get("activityType")?:""
        val businessType=map?.get("businessType")
        // A missing map leaves both IDs blank, so nothing is sent.
        if(businessType=="noCodeLease" && activityId.isNotBlank() && activityType.isNotBlank()){
            send(base)
        }
    }

    companion object {
        /**
         * For example, rentNo "R1" with no SMS info gives rentNo, an empty activityId and
         * activityType, and roadType "1".
         */
        fun activityAccessParam(rentNo: String? = null): String {
            return JSONObject().apply {
                // A null or blank rentNo leaves the key out entirely.
                rentNo?.apply {
                    if (isNotBlank()) {
                        put("rentNo", this)
                    }
                }
                val map = GlobalRepository.smsLinkEnterAppInfo?.second
                put("activityId", map?.get("activityId") ?: "")
                put("activityType", map?.get("activityType") ?: "")
                put("roadType", "1")
            }.toString()
        }
    }
}
