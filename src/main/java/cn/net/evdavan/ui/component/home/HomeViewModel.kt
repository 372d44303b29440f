/*
 * Backs the home map screen: it loads battery cabinets or shop outlets for the user's current city
 * and location, and exposes each result as LiveData for the UI to observe. Most fetches run in
 * viewModelScope, read the city id from LocationRepository and go through DataRepository, which
 * returns Resource.Success or Resource.DataError. A cached no-scan city record and the last
 * low-frequency cabinet result are shared state: the record gates the map fetches, and the cabinet
 * result must be loaded before the high-frequency refresh or getCompanyId can do anything. Notice
 * popups are chosen by comparing server notices against locally stored records.
 */
package cn.net.evdavan.ui.component.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.PushRepository
import cn.net.evdavan.repository.entity.body.HighFrequencyCabinetBody
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.repository.entity.dto.CrossCityExpirationRemindDTO.CrossCityExpirationRemind
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO.FrequencyCabinet
import cn.net.evdavan.repository.entity.dto.InviteActivityEntryDTO.InviteActivityEntry
import cn.net.evdavan.repository.entity.dto.MallInletInfoDTO
import cn.net.evdavan.repository.entity.dto.NoScanOrderCityDTO
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO.NoticeData
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO.ReadAndRemove
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO.TypeInfo
import cn.net.evdavan.repository.entity.dto.UnifiedConfigDTO.UnifiedConfigInfo
import cn.net.evdavan.repository.entity.po.NoticeInfoPO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.home.HomeShowType.CABINET
import cn.net.evdavan.ui.component.home.HomeShowType.EMPTY_DOOR_CABINET
import cn.net.evdavan.ui.component.home.HomeShowType.SHOP
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Injected by Hilt; the four repositories hold all I/O, and this class only sequences calls and
 * publishes results.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
    internal val locationRepository: LocationRepository,
    private val pushRepository: PushRepository
) : ViewModel() {

    // ====================================== 秒刷配置 ===========================================
    // 高频电柜刷新定时器
    private var highFrequencyCabinetTimer: Timer? = null
    // ======================================== End ============================================

    // ====================================== 全局下发配置 ===========================================
    private val unifiedConfigPrivate = MutableLiveData<UnifiedConfigInfo>()
    /**
     * Written only by fetchUnifiedConfig.
     */
    val unifiedConfig: LiveData<UnifiedConfigInfo> = unifiedConfigPrivate
    // ======================================== End ============================================

    private val shopOutletArrayPrivate = MutableLiveData<List<ShopOutlet>>()
    /**
     * Holds the outlets for SHOP mode; switchHomeShowType(SHOP) resets it to an empty list.
     */
    val shopOutletArray: LiveData<List<ShopOutlet>> get() = shopOutletArrayPrivate
    private val shopOutletListPrivate = MutableLiveData<List<ShopOutlet>>()
    /**
     * Holds the caller-supplied outlet list posted by fetchShopOutlets after the no-scan city info
     * is refreshed.
     */
    val shopOutletList: LiveData<List<ShopOutlet>> get() = shopOutletListPrivate
    private val bikeCabinetDetailPrivate = MutableLiveData<List<BikeCabinet>>()
    /**
     * Holds cabinet detail; switchHomeShowType resets it for both CABINET and EMPTY_DOOR_CABINET.
     */
    val bikeCabinetDetail: LiveData<List<BikeCabinet>> get() = bikeCabinetDetailPrivate

    /**
     * Starts in CABINET mode, so refreshHomeMapData loads exchange cabinets until the mode is
     * switched.
     */
    private val currentSelectTypePrivate = MutableLiveData(CABINET)
    val currentSelectTypeLiveData: LiveData<HomeShowType> get() = currentSelectTypePrivate
    private val autoCloseOrderListLiveDataPrivate = MutableLiveData<List<ReadAndRemove>>()
    val autoCloseOrderListLiveData: LiveData<List<ReadAndRemove>> get() = autoCloseOrderListLiveDataPrivate
    val shopOutlet = MutableLiveData<ShopOutlet>()
    private val orderStateTipPrivate = MutableLiveData<List<ReadAndRemove>>()
    val orderStateTip: LiveData<List<ReadAndRemove>> get() = orderStateTipPrivate
    private val illegalChargeTipPrivate = MutableLiveData<List<ReadAndRemove>>()
    val illegalChargeTip: LiveData<List<ReadAndRemove>> get() = illegalChargeTipPrivate
    /**
     * The Boolean is the isManualRefresh flag of the request that produced the data. The property
     * is internal, so code elsewhere in the module can post to it.
     */
    internal val frequencyCabinetPrivate = MutableLiveData<Pair<Boolean, FrequencyCabinet>>()
    val frequencyCabinet: LiveData<Pair<Boolean, FrequencyCabinet>> get() = frequencyCabinetPrivate
    private val noticeDataPrivate = MutableLiveData<NoticeData>()
    val noticeData: LiveData<NoticeData> get() = noticeDataPrivate

    private val subscriptionInfoPrivate = MutableLiveData<TypeInfo>()
    val subscriptionInfo: LiveData<TypeInfo> get() = subscriptionInfoPrivate

    /**
     * Returns true only when the caller asks for the guide and the repository says it has not been
     * shown yet.
     */
    fun getNeedGuideShow(hasNeedEstimateGuideShow: Boolean): Boolean {
        if (hasNeedEstimateGuideShow) {
            return dataRepository.hasGuideShowed.not()
        }
        return false
    }

    fun saveGuideShowed(): Boolean = dataRepository.saveGuideShowed()

    /**
     * The callback runs inside the launched coroutine once getCityId returns, and receives null
     * when no city is known.
     */
    fun getCityId(callback: (String?) -> Unit) {
        viewModelScope.launch {
            callback(locationRepository.getCityId())
        }
    }

    /**
     * Loads SHOP-mode outlets near the given coordinates for the current city.
     */
    private fun fetchHomeShopOutlets(
        latitude: String,
        longitude: String,
        isManualRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            val cityId = locationRepository.getCityId()
            // Without a city id nothing is requested; the user gets a toast asking to enable
            // location.
            if (cityId.isNullOrEmpty()) {
                globalRepository.showToast("请开启定位，并保证信号良好")
                return@launch
            }
            val cityData = noScanOrderCityPrivate.value
            // Skips the fetch when the cached no-scan record is open but was stamped for another
            // city. For example, a record for city A with open = true blocks a refresh in city B
            // until fetchNoScanOrderCity or fetchBikeCabinetDetail replaces it.
            if (cityData?.open == true && cityData.cityId != cityId) {
                return@launch
            }
            val dataResource =
                dataRepository.fetchHomeShopOutlets(cityId, latitude, longitude, getCompanyId())
            if (dataResource is Resource.Success) {
                // On success an empty or null list posts an empty list, so the map clears its
                // markers; the refresh toast is shown only for a non-empty manual refresh.
                if (dataResource.data?.shopList.isNullOrEmpty()) {
                    globalRepository.showToast("当前城市暂无网点")
                    shopOutletArrayPrivate.value = arrayListOf<ShopOutlet>()
                } else {
                    shopOutletArrayPrivate.value = dataResource.data?.shopList
                    if (isManualRefresh) {
                        globalRepository.showToast("已刷新")
                    }
                }
            } else {
                // On failure the LiveData is left untouched, and a toast is shown only if the
                // error carries no outlets.
                if (dataResource.data?.shopList.isNullOrEmpty()) {
                    globalRepository.showToast("当前城市暂无网点")
                }
            }
        }
    }

    // 取低频电柜缓存列表中第一项的companyId
    private fun getCompanyId(): String? {
        // Reads the first cached low-frequency cabinet, so it returns null until
        // fetchLowFrequencyCabinet has posted a non-empty list.
        if (frequencyCabinet.value?.second?.cacheLowFrequencyList.isNullOrEmpty().not()) {
            return frequencyCabinetPrivate.value?.second?.cacheLowFrequencyList?.get(0)?.companyId
        }
        return null
    }

    /**
     * Null ids are sent as empty strings.
     */
    fun fetchBikeCabinetDetail(devId: String?, newBatteryTypeId: String? = null) {
        viewModelScope.launch {
            // Every exit path below turns the loading indicator off again.
            globalRepository.showLoading(true)
            val cityId = locationRepository.getCityId()
            if (cityId.isNullOrEmpty()) {
                globalRepository.showLoading(false)
                return@launch
            }
            val dataResource =
                dataRepository.fetchBikeCabinetDetail(cityId, devId ?: "", newBatteryTypeId ?: "")

            // The no-scan city info is refreshed and posted before the detail, so observers of
            // bikeCabinetDetail read the new record through checkNoScanEnable.
            val cityDataResource = dataRepository.fetchNoScanOrderCity(cityId)
            if (cityDataResource is Resource.Success) {
                // Stamping the city id on the record is what lets the city gates in the map
                // fetches compare it with the current city.
                cityDataResource.data?.cityId = cityId
                noScanOrderCityPrivate.value = cityDataResource.data
            }
            if (dataResource is Resource.Success) {
                bikeCabinetDetailPrivate.value = dataResource.data
            } else if (dataResource is Resource.DataError) {
                globalRepository.showToast(dataResource.safeErrorMessage)
            }
            globalRepository.showLoading(false)
        }
    }

    /**
     * Refreshes the no-scan city record before posting the list it was given; with no city id the
     * list is dropped.
     */
    fun fetchShopOutlets(list: List<ShopOutlet>) {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            val cityId = locationRepository.getCityId()
            if (cityId.isNullOrEmpty()) {
                globalRepository.showLoading(false)
                return@launch
            }
            val cityDataResource = dataRepository.fetchNoScanOrderCity(cityId)
            if (cityDataResource is Resource.Success) {
                cityDataResource.data?.cityId = cityId
                noScanOrderCityPrivate.value = cityDataResource.data
            }
            shopOutletListPrivate.value = list
            globalRepository.showLoading(false)
        }
    }

    /**
     * Loads the low-frequency cabinet list; its result also seeds fetchHighFrequencyCabinet and
     * getCompanyId.
     */
    private fun fetchLowFrequencyCabinet(
        isManualRefresh: Boolean = false,
        latitude: String,
        longitude: String,
        newBatteryTypeId: String? = null,
        scene: String  // exchange：CABINET  return：EMPTY_DOOR_CABINET
    ) {
        viewModelScope.launch {
            val cityId = locationRepository.getCityId()
            if (cityId.isNullOrEmpty()) {
                globalRepository.showToast("请开启定位，并保证信号良好")
                return@launch
            }
            val cityData = noScanOrderCityPrivate.value
            // Same city gate as fetchHomeShopOutlets: an open no-scan record stamped for another
            // city cancels the request.
            if (cityData?.open == true && cityData.cityId != cityId) {
                return@launch
            }
            val dataResource = dataRepository.fetchLowFrequencyCabinetList(
                cityId.toInt(),
                latitude,
                longitude,
                newBatteryTypeId,
                scene
            )
            if (dataResource is Resource.DataError) {
                globalRepository.showToast(dataResource.safeErrorMessage)
            } else if (dataResource is Resource.Success) {
                // A success with null data posts nothing, so the previous result stays.
                val data = dataResource.data ?: return@launch
                frequencyCabinetPrivate.value = Pair(isManualRefresh, data)
            }
        }
    }

    // 按当前位置获取可换新型号电池的电柜
    fun fetchLowFrequencyCabinet(newBatteryTypeId: String?) {
        // Without a known location nothing happens; a null latitude or longitude is sent as "0.0".
        val locationInfo = locationRepository.locationLiveData.value ?: return
        fetchLowFrequencyCabinet(false, (locationInfo.latitude ?: 0.0).toString(), (locationInfo.longitudu ?: 0.0).toString(), newBatteryTypeId, "exchange")
    }

    /**
     * Refreshes cabinets from the cached low-frequency result and the current location, so it
     * returns silently unless both a location and a cached list exist.
     */
    fun fetchHighFrequencyCabinet(newBatteryTypeId: String? = null) {
        // 是否开启定位
        val locationInfo = locationRepository.locationLiveData.value ?: return
        viewModelScope.launch {
            val cityId = locationRepository.getCityId() ?: return@launch
            val frequencyCache = frequencyCabinet.value?.second ?: return@launch
            val cacheLowFrequencyList =
                frequencyCache.cacheLowFrequencyList ?: return@launch
            // Company ids, rent battery numbers and cross types all come from the cached
            // low-frequency result, not from fresh input.
            val body = HighFrequencyCabinetBody(
                cityId = cityId,
                companyIds = frequencyCache.companyIds,
                rentBatteryNos = frequencyCache.rentBatteryNos,
                latitude = (locationInfo.latitude ?: 0.0).toString(),
                longitude = (locationInfo.longitudu ?: 0.0).toString(),
                crossTypes = frequencyCache.crossBatteryTypes,
                newBatteryTypeId = newBatteryTypeId
            )
            // The collector receives the cached list, this view model and the cache, and handles
            // each emission of the flow.
            dataRepository.fetchHighFrequencyCabinetList(body)
                .collect(HighFrequencyCabinetCollector(cacheLowFrequencyList, this@HomeViewModel, frequencyCache))
        }
    }

    /**
     * Cancels any running timer first, so at most one refresh timer exists per view model.
     */
    fun startHighFrequencyListTimer(delay: Long = 0L, newBatteryTypeId: String? = null) {
        clearBatteryInfoTimer()
        highFrequencyCabinetTimer = Timer().apply {
            // 每3分钟刷新一次高频电柜
            schedule(object : TimerTask() {
                override fun run() {
                    fetchHighFrequencyCabinet(newBatteryTypeId)
                }
            }, delay, 180_000)
        }
    }

    /**
     * The timer lives outside viewModelScope, so it is cancelled here by hand before the scope is
     * cleared.
     */
    override fun onCleared() {
        clearBatteryInfoTimer()
        super.onCleared()
    }

    fun clearBatteryInfoTimer() {
        highFrequencyCabinetTimer?.cancel()
        highFrequencyCabinetTimer = null
    }

    /**
     * Stores the new mode, then empties the list that belongs to it, so stale markers are gone
     * before refreshHomeMapData refills it.
     */
    fun switchHomeShowType(homeShowType: HomeShowType) {
        currentSelectTypePrivate.value = homeShowType
        when (homeShowType) {
            SHOP -> shopOutletArrayPrivate.value = emptyList()
            CABINET -> bikeCabinetDetailPrivate.value = emptyList()
            EMPTY_DOOR_CABINET -> bikeCabinetDetailPrivate.value = emptyList()
            else -> { }
        }
    }

    /**
     * Picks the fetch from the current mode: SHOP loads outlets, CABINET loads cabinets with scene
     * "exchange", and EMPTY_DOOR_CABINET loads them with scene "return". A null mode does nothing.
     */
    fun refreshHomeMapData(isManualRefresh: Boolean = false) {
        val locationInfo = locationRepository.locationLiveData.value ?: return
        val latitude = (locationInfo.latitude ?: 0.0).toString()
        val longitude = (locationInfo.longitudu ?: 0.0).toString()
        when (currentSelectTypePrivate.value) {
            SHOP -> fetchHomeShopOutlets(latitude, longitude, isManualRefresh)
            CABINET -> fetchLowFrequencyCabinet(
                isManualRefresh,
                latitude,
                longitude,
                scene = "exchange"
            )
            EMPTY_DOOR_CABINET -> {
                fetchLowFrequencyCabinet(
                    isManualRefresh,
                    latitude,
                    longitude,
                    scene = "return"
                )
            }
            else -> {
            }
        }
    }

    /**
     * 保存推送dialog显示标志
     */
    fun saveOpenPushDialogFlag() = pushRepository.saveOpenPushDialogFlag(false)

    /**
     * Delegates to PushRepository; saveOpenPushDialogFlag stores false for the same flag.
     */
    fun isOpenPushDialog() = pushRepository.isOpenPushDialog()

    // 订单提醒
    fun fetchOrderStateTips(type: String = "user_message_tips") {
        // Logged-out users (empty token) make no request.
        if (TextUtils.isEmpty(DataRepository.getUserToken())) return
        viewModelScope.launch {
            val orderStateTip = dataRepository.fetchUserReadAndRemove(type, "")
            if (orderStateTip is Resource.Success) {
                // An empty or null list is not posted, so observers keep the previous tips.
                if (!orderStateTip.data.isNullOrEmpty()) {
                    orderStateTipPrivate.value = orderStateTip.data
                }
            }

        }
    }

    // 违规充电提醒
    fun fetchIllegalChargeTips(type: String = "battery_illegal_charge") {
        // Same rule as order tips: no token means no request, and only a non-empty result is
        // posted.
        if (TextUtils.isEmpty(DataRepository.getUserToken())) return
        viewModelScope.launch {
            val illegalChargeTip = dataRepository.fetchUserReadAndRemove(type, "")
            if (illegalChargeTip is Resource.Success) {
                if (!illegalChargeTip.data.isNullOrEmpty()) {
                    illegalChargeTipPrivate.value = illegalChargeTip.data
                }
            }

        }
    }

    /**
     * Chooses at most one notice to show and keeps the local notice table in step with the server.
     */
    fun fetchNoticeInfo(context: Context) {
        viewModelScope.launch {
            val cityId = locationRepository.getCityId()
            if (cityId.isNullOrEmpty()) return@launch

            val dataResource = dataRepository.fetchNoticeInfo(cityId)
            // Any non-success result ends here; only DataError is passed to the shown-state
            // handler.
            if (dataResource !is Resource.Success) {
                if (dataResource is Resource.DataError) {
                    // 消息展示处理
                    GlobalRepository.setNoticeOrActivityShowed(resource = dataResource)
                }
                return@launch
            }
            try {
                val noticeData = dataResource.data?.dataList
                val noticeInfoData = dataResource.data ?: run {
                    // 消息展示处理
                    GlobalRepository.setNoticeOrActivityShowed(resource = dataResource)
                    return@launch
                }
                if (noticeData.isNullOrEmpty()) {
                    // 消息展示处理
                    GlobalRepository.setNoticeOrActivityShowed(resource = dataResource)
                    return@launch
                }

                // 公告列表图片缓存
                noticeInfoData.preList?.forEach {
                    if (!it.imageUrl.isNullOrEmpty()) {
                        preLoadImage(context, it.imageUrl)
                    }
                }

                // 公告展示条件
                val noticeInfoAll = dataRepository.getNoticeInfoAll()
                // When local records exist, notices are checked in server order and the first one
                // that qualifies is posted. return@launch then ends the whole coroutine, so later
                // notices are not checked.
                if (!noticeInfoAll.isNullOrEmpty()) {
                    noticeData.forEach { data ->
                        val po = noticeInfoAll.firstOrNull { data.code == it.code }
                        // 表本地不存在该条数据，展示公告弹窗
                        if (po == null) {
                            val poNotice = arrayListOf(
                                NoticeInfoPO(
                                    data.code,
                                    0,
                                    data.rateCode ?: 1,
                                    data.type,
                                    data.endTime ?: ""
                                )
                            )
                            dataRepository.saveNoticeInfoPO(poNotice)
                            noticeDataPrivate.value = data
                            return@launch
                        }
                        // 展示频次变更，展示公告弹窗
                        if (po.rateCode != data.rateCode ?: 1) {
                            updateNoticeData(data.code, data.rateCode ?: 1)
                            noticeDataPrivate.value = data
                            return@launch
                        }
                        // 上层数据操作次数大于本地数据操作次数，则展示公告弹窗
                        if (po.count < (data.count ?: 0)) {
                            noticeDataPrivate.value = data
                            return@launch
                        }
                        // 消息展示处理
                        GlobalRepository.setNoticeOrActivityShowed(resource = dataResource)
                    }
                } else {
                    // 本地无公告记录时全部入库，并展示第一条公告
                    val poNotice = arrayListOf<NoticeInfoPO>()
                    // First run with an empty table: every notice is stored and the first one is
                    // shown.
                    noticeData.forEach { data ->
                        poNotice.add(
                            NoticeInfoPO(
                                data.code,
                                0,
                                data.rateCode ?: 1,
                                data.type,
                                data.endTime ?: ""
                            )
                        )
                    }
                    dataRepository.saveNoticeInfoPO(poNotice)
                    noticeDataPrivate.value = noticeData[0]
                }

            } catch (e: Exception) {
                // Any exception is only logged, and nothing is posted.
                Log.e("----->", "notice error is $e")
            }
        }
    }

    /**
     * Starts two Glide requests for the URL: the CustomTarget reports success or failure through
     * imageLoadState, and preload warms the cache. The callback defaults to a no-op.
     */
    fun preLoadImage(context: Context, url: String, imageLoadState: (Boolean) -> Unit = {}) {
        val asDrawable = Glide.with(context).load(url)
        asDrawable.into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                imageLoadState(true)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                imageLoadState(false)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        asDrawable.preload()
    }

    /**
     * Increments the stored count that fetchNoticeInfo compares with the server count; an unknown
     * code is ignored.
     */
    fun updateNoticeShowCount(code: String) {
        val data = dataRepository.getNoticeInfo(code) ?: return
        data.count += 1
        dataRepository.updateNoticeInfo(data)
    }

    /**
     * Stores the new rate code and sets the count back to zero, so the count comparison starts
     * over.
     */
    private fun updateNoticeData(code: String, rateCode: Int) {
        val data = dataRepository.getNoticeInfo(code) ?: return
        data.rateCode = rateCode
        data.count = 0
        dataRepository.updateNoticeInfo(data)
    }

    /**
     * Returns the local record as JSON for tracking, or an empty string when the code is unknown.
     */
    fun getBuriedNoticeInfo(code: String): String {
        val data = dataRepository.getNoticeInfo(code)
        return if (data != null) Gson().toJson(data) else ""
    }

    /**
     * Only a success is posted; failures leave subscriptionInfo as it was.
     */
    fun fetchTypeInfo() {
        viewModelScope.launch {
            val info = dataRepository.fetchTypeInfo("attentionOfficialAccount")
            if (info is Resource.Success) {
                subscriptionInfoPrivate.value = info.data
            }
        }
    }

    fun saveOrderCompanyId(companyId: Int): Boolean =
        dataRepository.saveOrderCompanyId(companyId)

    fun saveOrderId(orderId: String) {
        dataRepository.saveOrderId(orderId)
        // Saving a new order id also resets the shared emergency Bluetooth value to 0.
        GlobalRepository.isEmergencyBluetooth.value = 0

    }

    fun saveBluetoothUserToken(userToken: String): Boolean = dataRepository.saveBluetoothUserToken(userToken)

    fun saveBluetoothCapacityList(capacityList: String?): Boolean = dataRepository.saveBluetoothCapacityList(capacityList)

    fun saveBluetoothBleExtVal(bleExtVal: String): Boolean = dataRepository.saveBluetoothBleExtVal(bleExtVal)

    /**
     * The key is this prefix plus the user code; a null user code is turned into the text "null"
     * in the key.
     */
    private val saveOrderFoldedStatePrefix = "order_folded_state_"

    fun getOrderFoldedState(userCode: String?): Boolean {
        return dataRepository.getOrderFoldedState(saveOrderFoldedStatePrefix + userCode)
    }

    fun saveOrderFoldedState(userCode: String?, isFolded: Boolean) {
        dataRepository.saveOrderFoldedState(saveOrderFoldedStatePrefix + userCode, isFolded)
    }

    private val noScanOrderCityPrivate = MutableLiveData<NoScanOrderCityDTO.NoScanOrderCity>()
    val noScanOrderCity: LiveData<NoScanOrderCityDTO.NoScanOrderCity> get() = noScanOrderCityPrivate

    /**
     * The company id is only checked for emptiness. The answer comes from the cached city record's
     * noCodeFlag, so it is false until a record has been loaded.
     */
    fun checkNoScanEnable(companyId: String?): Boolean {
        if (companyId.isNullOrEmpty()) return false
        return noScanOrderCityPrivate.value?.noCodeFlag == true
    }

    fun fetchNoScanOrderCity() {
        viewModelScope.launch {
            val cityId = locationRepository.getCityId()
            if (cityId.isNullOrEmpty()) return@launch
            val dataResource = dataRepository.fetchNoScanOrderCity(cityId)
            // On error the record becomes null, which also turns off the open-city gate in the map
            // fetches.
            if (dataResource is Resource.DataError) {
                // 请求失败后城市无码信息置为null
                noScanOrderCityPrivate.value = null
            } else if (dataResource is Resource.Success) {
                dataResource.data?.cityId = cityId
                noScanOrderCityPrivate.value = dataResource.data
            }
        }
    }

    /**
     * Skipped without a user token; otherwise it posts the resource's data as is, including null.
     */
    fun fetchUnifiedConfig() = viewModelScope.launch {
        if (DataRepository.getUserToken().isEmpty()) {
            return@launch
        }
        unifiedConfigPrivate.value =
            dataRepository.fetchUnifiedConfig(ChangeBatteryModalSourceTypeEnum.HOME_PAGE).data
    }

    // 商城入口信息
    private val mallInletInfoPrivate = MutableLiveData<MallInletInfoDTO.MallInletInfo>()
    val mallInletInfo: LiveData<MallInletInfoDTO.MallInletInfo> get() = mallInletInfoPrivate

    fun fetchMallInletInfo() = viewModelScope.launch {
        // Posts the returned data whether or not the request succeeded.
        mallInletInfoPrivate.value = dataRepository.fetchMallInletInfo().data
    }

    // 全国骑
    private val crossCityRemindPrivate = MutableLiveData<CrossCityExpirationRemind?>(null)
    val crossCityRemind: LiveData<CrossCityExpirationRemind?> get() = crossCityRemindPrivate

    fun crossCityCardRemind() = viewModelScope.launch {
        // A reminder is shown only when needRemind is set and remindContent is non-empty.
        val data = dataRepository.fetchCrossCityCardRemind().data ?: return@launch
        if (data.needRemind && !data.remindContent.isNullOrEmpty()) {
            // The key joins member number, end time and content; null parts become the text
            // "null". The popup is shown once per distinct key, and the key is saved after
            // posting.
            val str = data.memberUserBean?.crossCityMemberNo + data.memberUserBean?.effectEndTime + data.remindContent
            if (
                dataRepository.crossCityCardPop == str
            ) return@launch
            crossCityRemindPrivate.value = data
            dataRepository.saveCrossCityCardPop(str)
        }
    }

    // 记录弹框时间戳
    fun saveAdventTimeStamp(): Boolean {
        return dataRepository.saveAdventTimeStamp()
    }

    /**
     * Read straight from the repository on every access, not cached here.
     */
    val adventTimeStampIsToday: Boolean get() = dataRepository.adventTimeStampIsToday

    // 记录弹框次数
    val adventPopCount: Int get() = dataRepository.adventPopCount

    /**
     * The count to store is supplied by the caller; this class does not increment it.
     */
    fun saveAdventPopCount(popCount: Int): Boolean {
        return dataRepository.saveAdventPopCount(popCount)
    }

    // 运营活动：骑手邀请(配置)
    private val inviteActivityEntryPrivate = MutableLiveData<InviteActivityEntry?>(null)
    val inviteActivityEntry: LiveData<InviteActivityEntry?> get() = inviteActivityEntryPrivate
    /**
     * A missing city id is sent as "-1", and the resource's data is posted even when it is null.
     */
    fun fetchRecommendActivityEntry() = viewModelScope.launch {
        inviteActivityEntryPrivate.value = dataRepository.fetchRecommendActivityEntry((locationRepository.getCityId()
            ?: "-1").toString()).data
    }

    fun saveInviteActivityEntryGuideState() = dataRepository.saveInviteActivityEntryGuideState()

    fun getInviteActivityEntryGuideState(): Boolean = dataRepository.inviteActivityEntryGuideState
}
