/*
 * Shows an AMap map view with the user's location, shop outlet markers and battery cabinet
 * markers, and reports marker and map taps to host-supplied listeners. Location updates arrive
 * through updateLocation, which stores the last LocationDO that later distance and camera-fitting
 * code reads. Marker rebuilds first remove the tracked markers, then register new ones in
 * markerList and in the per-kind lists that onMarkerClick searches by marker id. Markers are told
 * apart by their period value: 22 for outlets and 21 for cabinets. A separate label marker points
 * at the chosen nearest cabinet and is hidden while a cabinet is selected.
 */
package cn.net.evdavan.ui.widget.map

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.dp
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.ScaleAnimation
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.route.RouteSearch

class CosMapView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    TextureMapView(context, attributeSet),
    LifecycleObserver,
    AMap.OnMarkerClickListener,
    GeocodeSearch.OnGeocodeSearchListener,
    AMap.OnMapClickListener {
    /**
     * Scale animations of 1 ms that enlarge a tapped cabinet marker by 1.4 and shrink the
     * previously selected one back.
     */
    private val markerClickAnimation = ScaleAnimation(1f, 1.4f, 1f, 1.4f).apply {
        setDuration(1L)
        setFillMode(1)
    }
    private val markerUnClickAnimation = ScaleAnimation(1.4f, 1f, 1.4f, 1f).apply {
        setDuration(1L)
        setFillMode(1)
    }

    /**
     * Built during field initialization, so the map's location layer is already enabled before the
     * init block applies this style.
     */
    private val myLocationStyle = MyLocationStyle().apply {
        interval(2000)
        myLocationType(1)
        map.isMyLocationEnabled = true
        showMyLocation(true)
        strokeColor(Color.argb(180, 3, 145, 255))
        strokeWidth(2f)
        radiusFillColor(Color.argb(10, 0, 0, 180))
        myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.my_location))
    }

    /**
     * Only the first successful fix moves the camera; later fixes leave it where the user put it.
     */
    private var isFirstLocation = true

    private var nearestCabinetLatLng: LatLng? = null
    private var nearestMarker: Marker? = null
    /**
     * Every marker that removeMarker will clear: outlet markers or cabinet markers, whichever was
     * built last.
     */
    private var markerList = mutableListOf<Marker>()
    private var shopOutletList = listOf<Pair<Marker, List<ShopOutlet>>>()
    /**
     * Pairs each cabinet marker with its cabinet group so a tap can be mapped back by marker id;
     * cleared at the start of each rebuild.
     */
    private var bikeCabinetList = mutableListOf<Pair<Marker, List<BikeCabinet>>>()

    /**
     * The cabinet marker currently shown enlarged; null when none is selected.
     */
    private var currentMarker: Marker? = null

    private var geoSearchMarker: Marker? = null

    /**
     * Camera target of the last search move, used as the distance origin when isGeoSearchMoveMap
     * is set.
     */
    private var moveMapEndLatLng: LatLng? = null
    /**
     * Filled from the first update whose city is not blank and never replaced afterwards.
     */
    private var currentCity: String = ""
    /**
     * Set by callers before a search move; cleared after the next cabinet rebuild fits the camera.
     */
    var isGeoSearchMoveMap = false

    /**
     * Each listener receives null when a tapped marker has no matching entry.
     */
    var markerShopOutletListener: (List<ShopOutlet>?) -> Unit = {}
    var markerBikeCabinetListener: (List<BikeCabinet>?) -> Unit = {}
    var mapClickWithoutMarkerListener: () -> Unit = {}

    private var mRouteSearch: RouteSearch? = null

    private var geocoderSearch: GeocodeSearch? = null // 逆地址描述

    private var locationDO: LocationDO? = null

    private var isCityCenterLocation = false // 是否是默认城市中心定位

    init {
        map.setMyLocationStyle(myLocationStyle)
        map.animateCamera(CameraUpdateFactory.zoomTo(14f))

        // Both style files are read from assets at construction, so a missing asset makes the view
        // fail to build.
        map.setCustomMapStyle(
            CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(context.assets.open("style.data").use { it.readBytes() })
                .setStyleExtraData(context.assets.open("style_extra.data").use { it.readBytes() })
        )

        map.uiSettings.isZoomControlsEnabled = false
        map.setOnMapLoadedListener { }

        map.setOnMarkerClickListener(this)
        map.setOnMapClickListener(this)
        map.uiSettings.logoBottomMargin = 20
        // 搜索路线
        mRouteSearch = RouteSearch(context)
        // 搜索地址
        geocoderSearch = GeocodeSearch(context)
        geocoderSearch?.setOnGeocodeSearchListener(this)
    }

    private fun addGeoSearchMarker(latLng: LatLng) {
        geoSearchMarker = map.addMarker(
            MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin))
        )
    }

    fun removeGeoSearchMarker() {
        geoSearchMarker?.remove()
        geoSearchMarker = null
    }

    /**
     * An errorCode of 0 is handled as a real fix; any other code moves the camera to the supplied
     * coordinates only once, and stays in that mode until a real fix arrives. Null coordinates
     * become 0.0.
     */
    fun updateLocation(locationDO: LocationDO) {
        if (currentCity.isBlank()) {
            currentCity = locationDO.city ?: ""
        }
        this.locationDO = locationDO
        when (locationDO.errorCode) {
            0 -> {
                if (isFirstLocation) {
                    isFirstLocation = false
                    moveToLocation(locationDO.latitude ?: 0.0, locationDO.longitudu ?: 0.0)
                    // First fix: centre on it and keep style type 1; later fixes switch to type 0
                    // so the camera is not pulled along.
                    map.setMyLocationStyle(myLocationStyle.myLocationType(1))
                } else {
                    map.setMyLocationStyle(myLocationStyle.myLocationType(0))
                }
                isCityCenterLocation = false
            }
            else -> {
                if (!isCityCenterLocation)
                    moveToLocation(locationDO.latitude ?: 0.0, locationDO.longitudu ?: 0.0)
                isCityCenterLocation = true
            }
        }
    }

    /**
     * In the fallback mode it recentres on the given coordinates (0.0 when null); otherwise it
     * restores location type 1 and zoom 14.
     */
    fun showCurrentLocation(locationDO: LocationDO?) {
        if (isCityCenterLocation) {
            moveToLocation(locationDO?.latitude ?: 0.0, locationDO?.longitudu ?: 0.0)
        } else {
            map.setMyLocationStyle(myLocationStyle.myLocationType(1))
            map.moveCamera(CameraUpdateFactory.zoomTo(14f))
        }
    }

    /**
     * Jumps the camera without animation to the point at the given zoom, with fixed 10f values for
     * the remaining two camera parameters.
     */
    fun moveToLocation(
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        zoomSize: Float = 14f,
        isSearchMap: Boolean = false
    ) {
        val latLng = LatLng(latitude, longitude)
        map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    latLng,
                    zoomSize,
                    10f,
                    10f
                )
            )
        )
        // A search move records the target for the next cabinet rebuild and drops the search pin
        // 200 ms later, after the camera jump.
        if (isSearchMap) {
            moveMapEndLatLng = latLng
            Handler(Looper.getMainLooper()).postDelayed({
                addGeoSearchMarker(latLng)
            }, 200)
        }
    }

    /**
     * Replaces the tracked markers with one outlet marker per entry; every entry must carry
     * non-null coordinates because of the !! below.
     */
    fun addShopOutletMarkersToMap(list: List<Pair<Pair<Double?, Double?>, List<ShopOutlet>>>) {
        currentMarker = null
        removeMarker()
        // One MarkerOptions object is shared by all markers; apply overwrites its position before
        // each addMarker call.
        MarkerOptions().icon(
            BitmapDescriptorFactory.fromView(
                CosCoordinateView(
                    context,
                    R.drawable.home_shopoutlet
                )
            )
        ).run {
            shopOutletList =
                list.map {
                    map.addMarker(
                        apply {
                            position(LatLng(it.first.first!!, it.first.second!!))
                                .period(22)
                                .zIndex(0.5f)
                        }
                    ) to it.second
                }
            markerList = shopOutletList.map { it.first }.toMutableList()
        }
    }

    /**
     * Picks the icon: groups of more than one cabinet use the room images, single cabinets the
     * cabinet images. An empty filtered list gives the gray icon before the error check, so an
     * empty group (for which all() is true) never shows the warning icon. Example: two cabinets,
     * one available and not in error, give home_electric_room_normal.
     */
    private fun createCoordinateView(
        onlineCabinetList: List<BikeCabinet>,
        isCabinetError: Boolean,
        hasMultiple: Boolean
    ): CosCoordinateView {
        val view = when {
            hasMultiple -> {
                when {
                    onlineCabinetList.isEmpty() -> {
                        CosCoordinateView(context, R.drawable.home_electric_room_gray)
                    }
                    isCabinetError -> {
                        CosCoordinateView(context, R.drawable.home_electric_cabinet_warning)
                    }
                    else -> {
                        CosCoordinateView(context, R.drawable.home_electric_room_normal)
                    }
                }
            }
            else -> {
                when {
                    onlineCabinetList.isEmpty() -> {
                        CosCoordinateView(context, R.drawable.home_electric_cabinet_gray)
                    }
                    isCabinetError -> {
                        CosCoordinateView(context, R.drawable.home_electric_cabinet_warning)
                    }
                    else -> {
                        CosCoordinateView(context, R.drawable.home_electric_cabinet_normal)
                    }
                }
            }
        }
        return view
    }

    /**
     * Refits the camera to show both the origin and the nearest cabinet only when that cabinet is
     * more than 500 m away; at 300 m the camera stays put. The fit runs 200 ms later with 320 px
     * padding.
     */
    private fun animateCameraToBounds(
        shortestDistance: Float,
        shortestLatLng: LatLng?,
        currentLatLng: LatLng?
    ) {
        if (shortestDistance > 500 && shortestLatLng != null) {
            val builder = LatLngBounds.builder()
                .include(currentLatLng)
                .include(shortestLatLng)
            Handler(Looper.getMainLooper()).postDelayed({
                map.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        builder.build(),
                        320
                    )
                )
            }, 200)
        }
    }

    /**
     * Guards against a second rebuild starting while one is running; reset at both normal exits.
     */
    private var isAddMarkerFinish = false
    fun addBikeCabinetMarkersToMap(
        list: List<Pair<Pair<Double?, Double?>, List<BikeCabinet>>>,
        isAvailableCabinet: Boolean = false,
        isShowCabinetCount: Boolean = true
    ) {
        if (isAddMarkerFinish) return
        bikeCabinetList.clear()
        isAddMarkerFinish = true
        var newTargetLatLng: LatLng? = moveMapEndLatLng
        // The search target is used only during a search move; otherwise the last location is the
        // origin, and it is null when no location has arrived yet.
        if (!isGeoSearchMoveMap || newTargetLatLng == null)
            newTargetLatLng = locationDO?.run {
                val lat = latitude!!
                val lon = longitudu!!
                LatLng(lat, lon)
            }
        currentMarker = null
        // An empty list returns before removeMarker, so the markers already shown stay on the map.
        if (list.isEmpty()) {
            isAddMarkerFinish = false
            return
        }
        removeMarker()
        var shortestLatLng: LatLng? = null
        // Starting at Float.MAX_VALUE means every cabinet is considered. For example,
        // distances of 800, 300 and 450 m leave 300 m as the shortest.
        var shortestDistance = Float.MAX_VALUE
        markerList = list.mapIndexed { index, bike ->
            val (lat, lon) = bike.first
            val onlineCabinetList = bike.second
            val targetLatlng = LatLng(lat ?: 0.0, lon ?: 0.0)
            // With isAvailableCabinet true every cabinet counts; otherwise only those whose
            // available() is true.
            val filterOnlineCabinet =
                onlineCabinetList.filter { onlineCabinet -> onlineCabinet.available() || isAvailableCabinet }
            val isCabinetError =
                filterOnlineCabinet.all { bikeCabinet -> bikeCabinet.cabinetErrorStatus == true }
            val view =
                createCoordinateView(
                    filterOnlineCabinet,
                    isCabinetError,
                    onlineCabinetList.size > 1
                )

            // The badge shows the summed useNum of the counted cabinets, nulls as 0: values 3 and
            // null show "3". No badge when nothing counts or counts are turned off.
            val showCount =
                if (filterOnlineCabinet.isEmpty() || !isShowCabinetCount) null else filterOnlineCabinet
            showCount?.let {
                view.setShowCount(it.sumBy { cabinet -> cabinet.useNum ?: 0 }.toString())
            }
            // The first group is the default nearest point; any group with a bestNear cabinet
            // overrides it, and the last such group wins.
            if (index == 0) {
                nearestCabinetLatLng = targetLatlng
            }
            if (onlineCabinetList.find {
                    it.bestNear == true
                } != null) {
                nearestCabinetLatLng = targetLatlng
            }
            // Distance uses the first cabinet's manual coordinates rather than the marker
            // position, so each group must hold at least one cabinet.
            val (_lat, _lon) = onlineCabinetList[0].run {
                (latitudeManual ?: 0.0) to (longitudeManual
                    ?: 0.0)
            }
            val bikeCabinetLatLng = LatLng(_lat, _lon)
            val disMeter =
                AMapUtils.calculateLineDistance(newTargetLatLng, bikeCabinetLatLng)

            if (disMeter < shortestDistance) {
                shortestDistance = disMeter
                shortestLatLng = bikeCabinetLatLng
            }
            map.addMarker(
                MarkerOptions()
                    .position(targetLatlng)
                    .icon(
                        BitmapDescriptorFactory.fromView(view)
                    )
                    .apply {
                        // Period 21 lets onMarkerClick recognise cabinet markers.
                        period(21)
                    }
            ).apply {
                bikeCabinetList.add(this to onlineCabinetList)
            }
        }.toMutableList()
        isAddMarkerFinish = false
        addMapNearestCabinet()
        // The camera is refitted only when the location is still in the first recorded city, or
        // after a search move, which is consumed here.
        if ((currentCity == locationDO?.city || isGeoSearchMoveMap)) {
            if (isGeoSearchMoveMap) isGeoSearchMoveMap = false
            animateCameraToBounds(shortestDistance, shortestLatLng, newTargetLatLng)
        }
    }

    /**
     * Rebuilds the "nearest" label above nearestCabinetLatLng; the 2.9 vertical anchor lifts it
     * above the cabinet icon, and setToTop keeps it over other markers.
     */
    private fun addMapNearestCabinet() {
        removeNearestMarker()
        val view = TextView(context)
        val paddingHorizontal = 12f.dp.toInt()
        val paddingVertical = 6f.dp.toInt()
        view.text = "距离最近"
        view.setTextColor(Color.WHITE)
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        view.setBackgroundResource(R.drawable.home_route_time)
        view.gravity = Gravity.CENTER_HORIZONTAL
        view.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        nearestMarker = map.addMarker(
            MarkerOptions()
                .position(nearestCabinetLatLng)
                .icon(BitmapDescriptorFactory.fromView(view))
                .anchor(0.5f, 2.9f)
        )?.apply {
            setToTop()
        }
    }

    // 去掉覆盖物
    fun removeMarker() {
        // Markers added by showBatteryCoordinates, the search pin and the nearest label are not in
        // this list and survive this call.
        markerList.forEach { marker ->
            marker.remove()
        }
        markerList = mutableListOf()
    }

    fun removeNearestMarker() {
        nearestMarker?.remove()
    }

    override fun onGeocodeSearched(res: GeocodeResult?, rCode: Int) {

    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {}

    /**
     * Every tap is consumed by returning true. Outlet taps report their outlet list. Cabinet taps
     * hide the nearest label, shrink the old selection and enlarge the new one; tapping the
     * selected marker again skips both animations but still calls the listener.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        when {
            marker?.period == 22 -> {
                markerShopOutletListener.invoke(
                    shopOutletList.firstOrNull { marker.id == it.first.id }?.second
                )
                return true
            }
            marker?.period == 21 -> {
                removeNearestMarker()
                val shouldAnimation = currentMarker != marker
                if (shouldAnimation) {
                    currentMarker?.setAnimation(markerUnClickAnimation)
                    currentMarker?.startAnimation()
                }
                currentMarker = marker
                markerBikeCabinetListener.invoke(
                    bikeCabinetList.firstOrNull { marker.id == it.first.id }?.second
                )
                if (shouldAnimation) {
                    marker.setAnimation(markerClickAnimation)
                    marker.startAnimation()
                }
                return true
            }
            else -> return true
        }
    }

    /**
     * Any map tap outside markers clears the selection and brings the nearest label back.
     */
    override fun onMapClick(latLng: LatLng?) {
        mapClickWithoutMarkerListener.invoke()
        resetCurrentClickMarker()
        addMapNearestCabinet()
    }

    fun resetCurrentClickMarker() {
        currentMarker?.setAnimation(markerUnClickAnimation)
        currentMarker?.startAnimation()
        currentMarker = null
    }

    /**
     * Straight-line metres from the last known location to the cabinet, truncated: 1234.8 m gives
     * 1234. Returns 0 when either point has a null coordinate.
     */
    fun getDistance4CurrentCabinet(
        // 终点位置
        cabinetLat: Double?,
        cabinetLong: Double?
    ): Int {
        val latitude = locationDO?.latitude
        val longitude = locationDO?.longitudu
        if (latitude == null || longitude == null || cabinetLat == null || cabinetLong == null) {
            return 0
        }

        /** 起点坐标  */
        val startLatLng = LatLng(latitude, longitude)
        /** 终点坐标  */
        val endLatLng = LatLng(cabinetLat, cabinetLong)

        return AMapUtils.calculateLineDistance(startLatLng, endLatLng).toInt()
    }

    /**
     * 地图上显示靠近的电柜 和 当前位置
     */
    fun showBatteryCoordinates(
        startLat: Double,
        startLong: Double,
        endLat: Double,
        endLong: Double
    ) {
        // A zero in any coordinate is treated as missing, so nothing is drawn.
        if (startLat == 0.0 || startLong == 0.0 || endLat == 0.0 || endLong == 0.0) return

        val startLatLng = LatLng(startLat, startLong)

        val endLatLng = LatLng(endLat, endLong)

        // This marker is not tracked, so removeMarker does not take it off the map.
        map.addMarker(
            MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromView(
                        CosCoordinateView(
                            context,
                            R.drawable.battery_location
                        )
                    )
                )
                .position(endLatLng)
        )

        // The fit is delayed by one second and keeps 320 px of padding around both points.
        Handler(Looper.getMainLooper()).postDelayed({
            map.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds.builder()
                        .include(startLatLng)
                        .include(endLatLng)
                        .build(),
                    320
                )
            )
        }, 1000)
    }

    /**
     * Relays host lifecycle events to the given map view's own onCreate, onResume, onPause and
     * onDestroy; the saved state passed here reaches onCreate.
     */
    inner class MapViewLifecycleObserver constructor(
        private val cosMapView: CosMapView,
        private val savedInstanceState: Bundle?
    ) : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun start() {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun stop() {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun create() {
            cosMapView.onCreate(savedInstanceState)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun resume() {
            cosMapView.onResume()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun pause() {
            cosMapView.onPause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun destroy() {
            cosMapView.onDestroy()
        }
    }
}
