/*
 * Tracks the device location with the AMap location client and publishes it through LiveData,
 * together with city details and a city id from the app's own server. start builds a one-shot
 * client whose results arrive in onLocationChanged: a fix either reuses the cached city and
 * updates only the coordinates, or triggers reverse geocoding. A failed fix falls back to a
 * network city-centre lookup. Whenever the city code changes, fetchCurrentCityInfo refreshes
 * ownServerCityInfo, which getCityId reads first. Background work runs on one IO scope, and resume
 * re-runs location at most once every three hours.
 */
package cn.net.evdavan.repository

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.net.evdavan.Constants
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.repository.entity.dto.CityCenterLocationDTO
import cn.net.evdavan.repository.entity.dto.CityInfoDTO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.location.LocationController
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.statistics.ChannelBuriedPoint
import cn.net.evdavan.util.statistics.business.LocationBP
import cn.net.evdavan.util.statistics.obtainLocationInformation as reportLocationInformation

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class LocationRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val remote: RemoteData,
    private val local: LocalData,
) : AMapLocationListener {
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Copies the current LiveData value with freshly read coordinates and returns it; if LiveData
     * is still empty the result is null, even when a fix was read. The value is posted on the main
     * thread in a separate coroutine, so it may reach observers after this function returns.
     */
    suspend fun getLocation(): LocationDO? {
        val loc = LocationController().getLocation(context)
        val currValue = locationMutableLiveData.value
        val location = currValue?.copy(loc?.latitude, loc?.longitudu)
        CoroutineScope(Dispatchers.Main).launch {
            locationMutableLiveData.value = location
        }
        return location
    }

    // 为 true 时跳过与缓存位置的距离判断，直接请求逆地理信息
    private var ignoreCache = false

    /**
     * Holds the client from the latest start call; stop and resume act only on this instance, and
     * it stays null if building the client throws.
     */
    private var aMapLocationClient: AMapLocationClient? = null

    /**
     * The old client is destroyed before a new one is built, so repeated calls never leave two
     * listeners reporting into this repository.
     */
    fun start(ignoreCache: Boolean = false) {
        try {
            this.ignoreCache = ignoreCache
            aMapLocationClient?.onDestroy()
            aMapLocationClient = null
            val client = AMapLocationClient(context)
            val locationOption = AMapLocationClientOption()
            // 定位请求时是否需要地址信息
            locationOption.isNeedAddress = false
            // 高精准 Hight_Accuracy 定位模式
            locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            client.setLocationOption(locationOption)
            client.setLocationListener(this)
            // 开始定位
            client.startLocation()
            aMapLocationClient = client
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stop() {
        aMapLocationClient?.stopLocation()
    }

    /**
     * Exposes one backing LiveData two ways: a mutable view for internal writers and a read-only
     * view for observers.
     */
    private val _locationMutableLiveData = MutableLiveData<LocationDO>()
    internal val locationMutableLiveData: MutableLiveData<LocationDO>
        get() = _locationMutableLiveData

    val locationLiveData: LiveData<LocationDO>
        get() = _locationMutableLiveData

    /**
     * A null callback is ignored. A successful fix stops the client, so each start or resume
     * delivers one handled fix, while errors keep the client running and feed the network
     * fallback.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        amapLocation?.apply {
            if (errorCode == 0) {
                handleSuccessfulLocation(this)
                stop()
            } else {
                handleFailedLocation()
            }
        }
    }

    /**
     * Starts as an empty string, so the first real city code always differs and triggers one
     * city-info fetch.
     */
    private var aMapCityCode: String? = ""

    /**
     * Three hours in milliseconds: 1000 * 60 * 60 * 3 = 10,800,000.
     */
    private val minInterval = 1000 * 60 * 60 * 3

    private var lastResumeRequestTime = 0L

    private var lastReGeoRequestTime = 0L

    /**
     * Compared against AMapUtils.calculateLineDistance, which returns metres, so this is 100 km.
     */
    private val maxDistance = 100_000

    private val reGeoInterval = 5000

    /**
     * Picks one of three paths. Without ignoreCache, a cached location, and a distance under 100
     * km (for example, 30,000 m), only the coordinates change. With ignoreCache, a geocode under 5
     * s ago also reuses the cache. Any other case, including no cache at all, reverse-geocodes.
     * When there is no cache, the distance stays 0.0f.
     */
    private fun handleSuccessfulLocation(aMapLoc: AMapLocation) {
        val latitude = aMapLoc.latitude
        val longitude = aMapLoc.longitude
        val current = LatLng(latitude, longitude)
        val cachedLocation = local.getLocationDO()
        val cachedLatitude = cachedLocation?.latitude ?: 0.0
        val cachedLongitude = cachedLocation?.longitudu ?: 0.0
        val distance = cachedLocation?.let {
            val past = LatLng(cachedLatitude, cachedLongitude)
            AMapUtils.calculateLineDistance(current, past)
        } ?: 0.0f
        if (!ignoreCache && cachedLocation != null && distance < maxDistance) {
            Log.d("----->", "距离上次记录数据${distance}米，小于100km，仅更新经纬度，不更新城市信息")
            locationMutableLiveData.value = cachedLocation.copy(latitude, longitude)
        } else if (ignoreCache && cachedLocation != null && System.currentTimeMillis() - lastReGeoRequestTime < reGeoInterval) {
            Log.d("----->", "距离最后一次请求逆地理时间间隔小于${reGeoInterval}ms，仅更新经纬度，不更新城市信息")
            locationMutableLiveData.value = cachedLocation.copy(latitude, longitude)
        } else {
            // The callback is registered before getReGeoLocation is called, so the result of this
            // request is handled by it.
            aMapLocationClient?.apply {
                setReGeoLocationCallback {
                    reGeoBuriedPoint(
                        ignoreCache,
                        distance,
                        it.errorCode,
                        cachedLocation == null,
                        Pair(latitude, longitude),
                        Pair(cachedLatitude, cachedLongitude)
                    )
                    // Resetting here means a refresh requested through start(true) applies to one
                    // geocode only. The time is recorded even for failed geocodes, so failures
                    // also count toward the 5 s window.
                    ignoreCache = false
                    lastReGeoRequestTime = System.currentTimeMillis()
                    Log.d("----->", "逆地理解析结果：$it")
                    if (it.errorCode != 0) return@setReGeoLocationCallback
                    val newLocationDO = LocationDO(
                        latitude,
                        longitude,
                        it.city,
                        it.cityCode,
                        it.errorCode,
                        adCode = it.adCode,
                        country = it.country,
                        province = it.province,
                        district = it.district
                    )
                    local.saveLocationDO(newLocationDO)
                    locationMutableLiveData.value = newLocationDO
                    // Asks the server again only when the city code differs from the last one
                    // requested.
                    if (aMapCityCode != it.cityCode) {
                        Log.d("----->", "获取城市信息：handleSuccessfulLocation")
                        fetchCurrentCityInfo(
                            it.cityCode,
                            it.adCode,
                            it.country,
                            it.province,
                            it.city,
                            it.district
                        )
                        aMapCityCode = it.cityCode
                    }
                }
                getReGeoLocation(aMapLoc)
            }
        }
    }

    internal var ownServerCityInfo: CityInfoDTO.CityInfo? = null

    private var location4Network: CityCenterLocationDTO? = null

    /**
     * After one successful network lookup, the city-centre result is kept in location4Network and
     * reused on later failures. A null result leaves the field null, so the next failure queries
     * again.
     */
    private fun handleFailedLocation() {
        scope.launch {
            val cityLocation = location4Network ?: remote.fetchAMapCityLocation("YOUR_AMAP_KEY").data
                .also { location4Network = it }
            cityLocation ?: return@launch
            // The pair holds the longitude first and the latitude second, which is why they are
            // unpacked in that order.
            val center = cityLocation.getCityCenterLocation() ?: return@launch
            val longitude = center.first
            val latitude = center.second
            // The adcode fills both the city code and adCode fields, because this response carries
            // no separate city code.
            val current = LocationDO(
                latitude,
                longitude,
                cityLocation.city,
                cityLocation.adcode,
                adCode = cityLocation.adcode,
                province = cityLocation.province,
            )
            withContext(Dispatchers.Main) {
                locationMutableLiveData.value = current
            }
            // The adcode is compared against aMapCityCode here, while the geocode path compares
            // city codes.
            if (aMapCityCode != cityLocation.adcode) {
                Log.d("----->", "获取城市信息：handleFailedLocation")
                fetchCurrentCityInfo(adCode = cityLocation.adcode, province = cityLocation.province, city = cityLocation.city)
                aMapCityCode = cityLocation.adcode
            }
        }
    }

    private fun fetchCurrentCityInfo(
        cityCode: String? = null,
        adCode: String? = null,
        country: String? = null,
        province: String? = null,
        city: String? = null,
        district: String? = null,
    ) {
        // The city changed, so the old city's info is dropped; getCityId asks the server until
        // this answer arrives.
        ownServerCityInfo = null
        // Only a Resource.Success stores data; any other result leaves ownServerCityInfo null.
        scope.launch {
            val response = remote.fetchCurrentCityInfo(
                cityCode,
                adCode,
                country,
                province,
                city,
                district
            )
            when (response) {
                is Resource.Success -> {
                    ownServerCityInfo = response.data
                }
                else -> {}
            }
        }
    }

    /**
     * lastResumeRequestTime starts at 0, so the first call always restarts location. The timestamp
     * is updated even when no client exists yet.
     */
    fun resume() {
        val current = System.currentTimeMillis()
        if (current - lastResumeRequestTime >= minInterval) {
            aMapLocationClient?.apply {
                startLocation()
            }
            lastResumeRequestTime = current
        } else {
            // Example: resumed 2 h ago, so 10,800,000 - 7,200,000 = 3,600,000 ms, which is 3,600 s
            // and logs 60 minutes 0 seconds.
            val seconds = (minInterval - (current - lastResumeRequestTime)) / 1000
            Log.d("----->", "距离下次定位请求还有 ${seconds / 60} 分钟 ${seconds % 60} 秒")
        }
    }

    /** 上报定位授权结果（渠道归因） */
    suspend fun fetchLocationInformation(agree: Boolean, channelBuriedPoint: ChannelBuriedPoint) =
        channelBuriedPoint.reportLocationInformation(agree)

    /**
     * Returns the cached server code when present. Otherwise it asks the server with the fields of
     * the current LiveData location and caches a successful answer. It returns null when there is
     * no location yet or the request fails.
     */
    suspend fun getCityId(): String? {
        ownServerCityInfo?.code?.let {
            return it
        }
        val locationDO = locationMutableLiveData.value ?: return null
        val response  = remote.fetchCurrentCityInfo(
            locationDO.cityCode,
            locationDO.adCode,
            locationDO.country,
            locationDO.province,
            locationDO.city,
            locationDO.district
        )
        return when (response) {
            is Resource.Success -> {
                ownServerCityInfo = response.data
                response.data?.code
            }
            else -> null
        }
    }

    /**
     * Reports why a reverse geocode ran. The checks go in priority order: error, then no cache,
     * then refresh click, then distance of 100 km or more, then unknown. For example, errorCode 0,
     * a cache present, no refresh, and 150,000 m gives latlng100.
     */
    private fun reGeoBuriedPoint(
        ignoreCache: Boolean,
        distance: Float,
        errorCode: Int,
        noCache: Boolean,
        userLoc: Pair<Double, Double>,
        cacheLoc: Pair<Double, Double>
    ): Job {
        return scope.launch {
            val cause = if (errorCode != 0) {
                "error"
            } else if (noCache) {
                "noCache"
            } else if (ignoreCache) {
                "refreshClick"
            } else if (distance >= maxDistance) {
                "latlng100"
            } else {
                "unknown"
            }
            val buriedPoint = LocationBP().aMapReGeo(
                cause,
                distance,
                userLoc,
                cacheLoc
            )
            // userLoc holds latitude then longitude, so second is passed before first to send the
            // longitude ahead of the latitude. An empty string stands in when no server city code
            // is known yet.
            remote.buriedLog(
                Constants.traceId,
                buriedPoint.type,
                buriedPoint.event,
                ownServerCityInfo?.code ?: "",
                buriedPoint.result,
                userLoc.second.toString(),
                userLoc.first.toString(),
                buriedPoint.resultParam,
                buriedPoint.accessParam
            )
        }
    }
}
