/*
 * Runs the home screen: a map with shop and cabinet markers, plus two bottom sheets over it, one
 * holding a selected card list and one holding the order list. onCreateView builds the binding and
 * points every child card fragment's callbacks at a single ClickProxy. onViewCreated then
 * subscribes to LiveData from the activity-scoped view models and GlobalRepository, and those
 * observers feed results back into the map and cards. onHiddenChanged refetches user, order and
 * config data each time the screen is shown again, and pauses the map and timers when it is
 * hidden. ClickProxy handles each tap: most of its handlers log an event, validate the user, then
 * navigate or call a view model.
 */
package cn.net.evdavan.ui.component.home

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.HomeFragmentBinding
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.waitPlatformCertification
import cn.net.evdavan.repository.entity.dto.waitShopCertification
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.battery.BatteryViewModel
import cn.net.evdavan.ui.component.battery.ExchangeType
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.ui.component.faceVerification.FaceBusinessInfo
import cn.net.evdavan.ui.component.home.cabinet.HomeBikeCabinetListFragment
import cn.net.evdavan.ui.component.home.dayPool.DayPoolOrderListFragment
import cn.net.evdavan.ui.component.home.guide.GuideMaskDialog
import cn.net.evdavan.ui.component.home.shop.HomeShopListFragment
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.ui.component.order.NoCodeEnterType
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.FreezeTipsDialog
import cn.net.evdavan.ui.receiver.ScreenBroadcastReceiverListener
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.combinedUrlParams
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.business.ExchangeBP
import cn.net.evdavan.util.statistics.page.Home
import cn.net.evdavan.util.toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Assigned only in onCreateView; every later lifecycle method and ClickProxy handler reads it.
     */
    lateinit var binding: HomeFragmentBinding
    /**
     * One instance per view creation. It is both bound into the layout and passed to the
     * child-fragment listener builders, so layout buttons and card callbacks share the same
     * handlers.
     */
    lateinit var clickProxy: ClickProxy

    /**
     * The activity-scoped view models are shared with the other fragments of the same activity, so
     * state such as the order list outlives navigation away from home; only homeViewModel belongs
     * to this fragment.
     */
    val userViewModel by activityViewModels<UserViewModel>()
    val locationViewModel by activityViewModels<LocationViewModel>()
    val faqViewModel by activityViewModels<FaqViewModel>()
    val orderViewModel by activityViewModels<OrderViewModel>()
    val homeViewModel by viewModels<HomeViewModel>()
    val batteryViewModel by activityViewModels<BatteryViewModel>()

    /**
     * The four child card fragments are created once per HomeFragment instance, and their callback
     * slots are filled in onCreateView before they are shown.
     */
    val homeOrderListFragment = HomeOrderListFragment()
    val homeSelectShopListFragment = HomeShopListFragment()
    val homeSelectCabinetListFragment = HomeBikeCabinetListFragment()
    val dayPoolOrderListFragment = DayPoolOrderListFragment()
    var isRequestData = true

    /**
     * Controls the card sheet at binding.fcBottom; read by cardOrderTopButton and onHiddenChanged.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Controls the order list sheet; hiding it triggers the timer cleanup in
     * OrderListSheetCallback.
     */
    lateinit var orderListSheetBehavior: BottomSheetBehavior<View>

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var loginController: LoginController

    /**
     * Activity-scoped, so a destination opened from here can read which card kind (shop or
     * cabinet) started it.
     */
    val homeOrderListShowSourceViewModel: HomeOrderListShowSourceViewModel by activityViewModels()

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    @Inject
    lateinit var locationRepository: LocationRepository

    val buriedLogViewModel: BuriedLogViewModel by activityViewModels()
    /**
     * Starts true and is set back to true whenever the screen listener reports the app going to
     * background.
     */
    var isNewFrontLifeCycle = true

    var signExtendDialog: Dialog? = null

    /**
     * Only the background event matters here; screen on and off are ignored.
     */
    private val screenStateListener = object : ScreenBroadcastReceiverListener.ScreenStateListener {
        override fun onScreenOn() {
        }

        override fun onScreenOff() {
        }

        override fun onBackground() {
            isNewFrontLifeCycle = true
        }
    }

    // 标识是否通过点击地图空白处隐藏底部列表
    var isClickMapHideOrderList = false

    /**
     * Inflates the layout, binds the map to the fragment lifecycle, and wires every child
     * callback. It ends by calling setHalfExpandedRatio and requesting the uaid token.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is not used; binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        try {
            binding =
                HomeFragmentBinding.inflate(inflater, container, false)
            val mapView = binding.map
            // The observer drives the map's own lifecycle calls from this fragment's lifecycle,
            // using the saved state passed in here.
            lifecycle.addObserver(mapView.MapViewLifecycleObserver(binding.map, savedInstanceState))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        clickProxy = ClickProxy()
        binding.clickProxy = clickProxy
        binding.context = requireContext()
        binding.userVM = userViewModel
        // Set before the back callback below, which asks loginController whether it consumed the
        // back press.
        loginController.fragment = this

        binding.homeToolbar.toolbar.rlClose.visibility = View.GONE
        binding.homeToolbar.userCenter.setOnClickListener {
            // Only the first order is used; with no orders rentNo becomes an empty string rather
            // than null.
            val orderInfo = orderViewModel.orderListLiveData.value?.data?.firstOrNull()
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToUserCenterFragment(
                    rentNo = orderInfo?.rentNo ?: ""
                )
            )

            buriedLogViewModel.sendBuriedLog(
                Constants.traceId,
                "app_home_page_button_click",
                "app_personal_center_button",
                null,
                null,
                null
            )
        }
        binding.homeToolbar.scanView.setOnClickListener {
            cosBuriedPoint.send(Home().onClickExtendScan())
            // The scan screen opens only through the camera permission listener, after permission
            // is granted.
            PermissionUtil().camera(this, cameraPermissionListener(this))
        }
        binding.homeToolbar.faqView.setOnClickListener {
            findNavController().navigate(R.id.faqFragment)
        }

        // Bound to this fragment's lifecycle, so the callback is dropped when the fragment is
        // destroyed. When the login controller does not consume back, the whole activity finishes
        // instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (loginController.backDispatcher()) return@addCallback
            requireActivity().finish()
        }

        // Lets the data-bound layout observe userVM LiveData for the view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        bottomSheetBehavior = BottomSheetBehavior.from(binding.fcBottom)
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetCallback())
        orderListSheetBehavior = BottomSheetBehavior.from(binding.orderListFragment)
        orderListSheetBehavior.addBottomSheetCallback(OrderListSheetCallback())

        // 设置地图空白点击监听回调
        binding.map.mapClickWithoutMarkerListener = {
            // 点击其他地方时, 隐藏全部内容
            isClickMapHideOrderList = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.map.markerShopOutletListener = markerShopOutletListener(clickProxy)
        binding.map.markerBikeCabinetListener = markerBikeCabinetListener(clickProxy)

        homeSelectShopListFragment.navigationShop = {
            clickProxy.cardNavigation(it)
        }
        homeSelectShopListFragment.rentForShop = shopRentListener(clickProxy)
        homeSelectShopListFragment.detailForShop = shopDetailListener(clickProxy)
        homeSelectShopListFragment.topButtonClick = shopTopButtonListener(clickProxy)
        homeSelectShopListFragment.topButtonClick = shopTopButtonListener(clickProxy)

        homeOrderListFragment.topButtonClick = orderTopButtonListener(clickProxy)
        homeOrderListFragment.takeBattery = takeBatteryListener(clickProxy)
        homeOrderListFragment.deposit = depositListener(clickProxy)
        // Card exchange passes the order's rentNo, while homeExchangeBattery calls
        // scanExchangeBattery without one.
        homeOrderListFragment.exchangeBattery = { order ->
            scanExchangeBattery(order.rentNo)
        }

        homeOrderListFragment.orderDetail = orderDetailListener(clickProxy)
        homeOrderListFragment.closeOrder = closeOrderListener(clickProxy)
        homeOrderListFragment.renewOrder = renewOrderListener(clickProxy)
        homeOrderListFragment.quitLease = quitLeaseListener(clickProxy)
        homeOrderListFragment.cancelReturnBattery = cancelReturnBatteryListener(clickProxy)
        // Passes the fragment itself so the view model can show UI for the activation.
        homeOrderListFragment.manualActiveDayPool = {
            orderViewModel.activationDayPoolOrder(this)
        }
        homeOrderListFragment.refreshOrderList = {
            orderViewModel.fetchOrderList()
        }

        // Installs the fold handler and then applies the stored fold state for the user code
        // already loaded, if any.
        setOrderState()
        homeOrderListFragment.noCodeExchange = noCodeExchangeListener(clickProxy)
        homeOrderListFragment.selfExchange = selfExchangeListener(clickProxy)
        homeOrderListFragment.freezeOrder = freezeOrderListener(clickProxy)
        homeOrderListFragment.unFreezeOrder = unFreezeOrderListener(clickProxy)
        // Logs the click, then opens self return with the order's rentNo; a null modelType is sent
        // as an empty string.
        homeOrderListFragment.selfReturnBattery = {
            cosBuriedPoint.send(Home().offLeaseSelfReturnClick(it))
            findNavController().navigate(
                R.id.returnBatterySelfFragment,
                bundleOf(
                    "rentNo" to it.rentNo,
                    "batteryModel" to (it.modelType ?: "")
                )
            )
        }
        homeOrderListFragment.startBatteryInfoTimer = startBatteryInfoTimerListener(orderViewModel)
        homeOrderListFragment.clearBatteryInfoTimer = clearBatteryInfoTimerListener(orderViewModel)

        // Opens external navigation to the cabinet and logs the card navigation click.
        homeSelectCabinetListFragment.navigationBikeCabinet = {
            clickProxy.cardNavigation(it)
            cosBuriedPoint.send(Home().onClickCabinetCardNavigation())
        }
        homeSelectCabinetListFragment.rentForBikeCabinet = rentForCabinetListener(clickProxy)
        homeSelectCabinetListFragment.scanSwitchBike = scanSwitchBikeListener(clickProxy)
        homeSelectCabinetListFragment.topButtonClick = cabinetTopButtonListener(clickProxy)
        homeSelectCabinetListFragment.detailForCabinet = detailForCabinetListener(clickProxy)

        homeSelectCabinetListFragment.onClickNearCabinet = onClickNearCabinetListener(this)

        // dayPool card
        dayPoolOrderListFragment.topButtonClick = dayPoolTopButtonListener(clickProxy)
        dayPoolOrderListFragment.exitLeaseClick = exitLeaseClickListener(this)
        dayPoolOrderListFragment.activateTakeClick = activateTakeClickListener(this)

        setHalfExpandedRatio(182)
        userViewModel.fetchUaidToken()
        return binding.root
    }

    private fun setOrderState() {
        // A fold toggle persists the state under the current user code, redraws the list, records
        // the new state on the fragment and logs it.
        homeOrderListFragment.onClickFolded = { cardFolded ->
            homeViewModel.saveOrderFoldedState(userViewModel.userCodeLiveData.value, cardFolded)
            homeOrderListFragment.notifyDataSetChanged()
            homeOrderListFragment.cardFoldedState = cardFolded
            cosBuriedPoint.send(Home().onClickCardFold(cardFolded))
        }
        observeUserCode(userViewModel.userCodeLiveData.value)
    }

    /**
     * When face verification is needed, its banner replaces the certification banner. When it is
     * not, only the face banner is hidden and the certification banner keeps whatever visibility
     * it had.
     */
    private fun setFaceVerifyViewState(needFaceVerify: Boolean) {
        if (needFaceVerify) {
            binding.faceVerifyStateView.visibility = View.VISIBLE
            binding.certificationStateView.visibility = View.GONE
        } else {
            binding.faceVerifyStateView.visibility = View.GONE
        }
    }

    /**
     * Starts the frequent-list timer and the screen listener, checks location grant, then
     * subscribes every observer to this fragment's lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The interval is in milliseconds: 3 * 60 * 1000 = 180000, or three minutes.
        homeViewModel.startHighFrequencyListTimer(3 * 60 * 1000)
        // Removed again in onDestroy, which passes the same activity.
        ScreenBroadcastReceiverListener.addScreenStateListener(requireActivity(), screenStateListener)
        locationViewModel.checkLocationGrant()

        // Mall entry info is fetched here only for a visitor with no user; for a logged-in user it
        // is left to other code paths.
        if (!userViewModel.isUserExist()) {
            homeViewModel.fetchMallInletInfo()
        }
        observe(this, GlobalRepository.paySuccessOrderInfo, paySuccessOrderInfoObserver(this))
        observe(this, GlobalRepository.isNeedFaceVerify) {
            setFaceVerifyViewState(it)
        }

        observe(this, GlobalRepository.needLaunchBusiness, needLaunchBusinessObserver(this))
        observe(this, GlobalRepository.operationSuccessful, operationSuccessfulObserver(this))
        observe(this, GlobalRepository.schemeWebUrl, schemeWebUrlObserver(this))
        observe(this,GlobalRepository.noticeOrActivityShowed,noticeOrActivityShowedObserver(this))
        observe(this, GlobalRepository.hiddenBottomView, hiddenBottomViewObserver(this))
        observe(this, GlobalRepository.loginPageCloseNotify, loginPageCloseNotifyObserver(this))

        observe(this, GlobalRepository.searchAddress, searchAddressObserver(this))
        observe(
            this,
            GlobalRepository.dayPoolActiveSuccessTakeDialog,
            dayPoolActiveSuccessTakeDialogObserver(this)
        )
        observe(this, locationViewModel.locationLiveData, locationObserver(this))
        observe(this, locationViewModel.locationGrantLiveData, locationGrantObserver(this))

        observe(this, batteryViewModel.returnBatteryByManual, returnBatteryByManualObserver(this))
        observe(
            this,
            userViewModel.userCertificationStatusLiveData,
            userCertificationStatusObserver(this)
        )
        observe(this, userViewModel.userExist, userExistObserver(this))
        observe(this, userViewModel.userCodeLiveData, userCodeObserver(this))
        observe(this, userViewModel.extendEntrance, extendEntranceObserver(this))
        observe(this, userViewModel.certificationReferer, certificationRefererObserver(this))
        observe(this, userViewModel.extendInfoLiveData, extendInfoObserver(this))

        observe(this, orderViewModel.operateOrderListLiveData, operateOrderListObserver(this))
        observe(this, orderViewModel.orderListLiveData, orderListObserver(this))
        observe(this, orderViewModel.closeOrderLiveData, closeOrderObserver(this))
        observe(this, orderViewModel.wireOnOffInfo, wireOnOffInfoObserver(this))
        observe(this, orderViewModel.wireOnOffSecondInfo, wireOnOffSecondInfoObserver(this))
        observe(this, orderViewModel.homeRequestMap, homeRequestMapObserver(this))
        // Any cancel result, whatever its value, triggers a fresh order list.
        observe(this, orderViewModel.cancelOffLease) {
            orderViewModel.fetchOrderList()
        }
        observe(this, orderViewModel.faqChangeModelCountDownTime, faqChangeModelCountDownTimeObserver(this))
        observe(this, orderViewModel.needPayOrderInfo, needPayOrderInfoObserver(this))

        observe(this, orderViewModel.dayPoolOrderList, dayPoolOrderListObserver(this))

        observe(this, orderViewModel.activePreCheck, activePreCheckObserver(this))
        observe(this, orderViewModel.activeDayPool, activeDayPoolObserver(this))

        // Battery readings go straight into the order cards' electricity display.
        observe(this, orderViewModel.batteryInfoLiveData) {
            homeOrderListFragment.updateBatteryElectricity(it)
        }

        observe(this, homeViewModel.shopOutletArray, shopOutletArrayObserver(this))
        observe(this, homeViewModel.currentSelectTypeLiveData, currentSelectTypeObserver(this))

        observe(this, homeViewModel.noScanOrderCity, noScanOrderCityObserver(this))
        observe(this, homeViewModel.autoCloseOrderListLiveData, autoCloseOrderListObserver(this))
        observe(this, homeViewModel.orderStateTip, orderStateTipObserver(this))

        observe(this, homeViewModel.shopOutletList, shopOutletListObserver(this))

        observe(this, homeViewModel.bikeCabinetDetail, bikeCabinetDetailObserver(this))
        observe(this, homeViewModel.frequencyCabinet, frequencyCabinetObserver(this))
        observe(this, homeViewModel.noticeData,noticeDataObserver(this))
        observe(this, homeViewModel.illegalChargeTip,illegalChargeTipObserver(this))
        observe(this, homeViewModel.subscriptionInfo,subscriptionInfoObserver(this))
        observe(this, homeViewModel.unifiedConfig,unifiedConfigObserver(this))

        observe(this, homeViewModel.mallInletInfo,mallInletInfoObserver(this))
        observe(this, homeViewModel.crossCityRemind, crossCityRemindObserver(this))
        observe(this, homeViewModel.inviteActivityEntry, inviteActivityEntryObserver(this))
    }

    /**
     * Checks location grant and logs the page-show event only while the fragment is visible, so a
     * hidden home fragment does not log when its activity resumes.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible) {
            locationViewModel.checkLocationGrant()

            // 页面埋点
            val extJson = JSONObject()
            extJson.put("channel", "android-xiaomi")
            // 添加200毫秒的延迟
            Handler(Looper.getMainLooper()).postDelayed({
                buriedLogViewModel.sendBuriedLog(
                    Constants.traceId,
                    "home_page_show",
                    "home_page_show",
                    null,
                    null,
                    extJson.toString()
                )
            }, 200)
        }
    }

    /**
     * With show and hide switching instead of replacing, this is where home reloads on return and
     * releases the map and timers while covered.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            // 显示界面的时候要重新请求
            observerNoticeOrActivityShowed(false to null)
            locationViewModel.checkLocationGrant()
            // Resumes map rendering that was paused in the hidden branch below.
            binding.map.onResume()
            binding.map.visibility = View.VISIBLE
            checkShowNoticeInfo()

            // When the estimate guide is due, both sheets are hidden and a mask dialog is placed
            // over leaseIcon. The data refresh below is skipped by the early return, so it waits
            // until the next time the screen is shown.
            if (homeViewModel.getNeedGuideShow(userViewModel.hasNeedEstimateGuideShow)) {
                // 显示估价引导
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                // getLocationInWindow fills the array as [x, y]; for example [48, 1720] puts the
                // mask's highlight at x=48, y=1720.
                val location = IntArray(2)
                binding.leaseIcon.getLocationInWindow(location)
                val guideDialog = GuideMaskDialog(location[0], location[1])
                guideDialog.show(parentFragmentManager, "full")
                // Clearing the flag and saving the shown state keeps the guide from repeating.
                userViewModel.hasNeedEstimateGuideShow = false
                homeViewModel.saveGuideShowed()
                return
            }

            // 刷新用户认证状态
            userViewModel.fetchUserCertificationStatus()
            homeViewModel.fetchNoScanOrderCity()
            userViewModel.fetchExtendEntrance()
            homeViewModel.fetchRecommendActivityEntry()

            // Order, extend-info, config and pending-payment fetches need a user, so visitors skip
            // them.
            if (userViewModel.isUserExist()) {
                orderViewModel.fetchOrderList()
                orderViewModel.fetchOrderListByOperate()
                userViewModel.fetchExtendInfo()
                homeViewModel.fetchUnifiedConfig()
                // 请求待支付订单
                orderViewModel.fetchNeedPayOrder()
            }
        } else {
            binding.map.onPause()
            binding.map.visibility = View.GONE
            // The order list's countdown is cleared on every hide, whatever the sheet state.
            homeOrderListFragment.clearCountDownTime()
            // 只在有底部布局显示的时候才需要清除定时器
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED ||
                orderListSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                orderListSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
            ) {
                // 定时器需要释放
                for (fragment in childFragmentManager.fragments) {
                    if (fragment is HomeOrderListFragment) {
                        fragment.clearBatteryInfoTimer()
                        fragment.clearCountDownTime()
                    }
                }
            }
        }
    }

    //主动检测未弹窗的公告、活动
    fun checkShowNoticeInfo(){
        val noticeOrActivityShowed = GlobalRepository.noticeOrActivityShowed.value
        if (null != noticeOrActivityShowed && !noticeOrActivityShowed.first){
            val noticeData = homeViewModel.noticeData.value
            if (null != noticeData){
                observeNoticeData(noticeData)
            }else{
                homeViewModel.fetchNoticeInfo(requireActivity())
                GlobalRepository.setNoticeOrActivityShowed()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skips saving the map state when binding was never assigned.
        if (::binding.isInitialized) binding.map.onSaveInstanceState(outState)
    }

    /**
     * Stops the view-model timers and the screen listener, and resets both global "showed" flags
     * to false so a new home instance can show the advent dialog and the notice again.
     */
    override fun onDestroy() {
        super.onDestroy()
        homeViewModel.clearBatteryInfoTimer()
        ScreenBroadcastReceiverListener.removeScreenStateListener(requireActivity())
        orderViewModel.clearFaqChangeModelTimer()
        GlobalRepository.setAdventDialogShowed(false)
        GlobalRepository.setNoticeOrActivityShowed(false)
    }

    /**
     * 根据 devId 跳转到推荐电柜页面
     */
    internal fun gotoRecommendCabinet(devId :String){
        val orderList = orderViewModel.orderListLiveData.value?.data
        val currentOrderInfo = orderList?.firstOrNull { it.combineStatus == OrderState.RENTING }
        val rentNo = currentOrderInfo?.rentNo

        if (currentOrderInfo == null || rentNo.isNullOrBlank()) {
            toast("无可用换电订单")
            return
        }
        findNavController().navigate(
            R.id.recommendBikeCabinetListFragment,
            bundleOf(
                "rentNo" to rentNo,
                "batteryModel" to currentOrderInfo.modelType,
                "cabinetId" to devId,
                "manualJump" to true,
                "type" to CabinetOperate.Exchange()
            )
        )
    }

    /**
     * Forwards sheet events to the first child fragment only, if that child implements
     * IBottomSheetCallback.
     */
    inner class OrderListSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            try {
                // With no child fragments, indexing throws; the exception is caught and printed,
                // and the hide handling below still runs.
                val fragment = childFragmentManager.fragments[0]
                if (fragment is IBottomSheetCallback) {
                    fragment.onStateChanged(newState)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // On hide, each HomeOrderListFragment child stops the battery timer and countdown and
            // logs the hide together with whether a map tap caused it. The flag is then reset so a
            // later drag-to-hide logs false.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // 订单列表隐藏时清除定时器
                for (fragment in childFragmentManager.fragments) {
                    if (fragment is HomeOrderListFragment) {
                        orderViewModel.clearBatteryInfoTimer()
                        fragment.clearCountDownTime()
                        cosBuriedPoint.send(Home().orderCardHide(isClickMapHideOrderList))
                        isClickMapHideOrderList = false
                    }
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            try {
                val fragment = childFragmentManager.fragments[0]
                if (fragment is IBottomSheetCallback) {
                    fragment.onSlide(slideOffset)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same forwarding as OrderListSheetCallback for the card sheet, without any timer cleanup.
     */
    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            try {
                val fragment = childFragmentManager.fragments[0]
                if (fragment is IBottomSheetCallback) {
                    fragment.onStateChanged(newState)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            try {
                val fragment = childFragmentManager.fragments[0]
                if (fragment is IBottomSheetCallback) {
                    fragment.onSlide(slideOffset)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Tap handlers used by the layout and the card callbacks. Handlers that call userValidation
     * return early when it fails; the rest act directly.
     */
    inner class ClickProxy {

        fun startPosition() {
            // The map recentres only after location permission is granted, through the
            // start-position listener.
            PermissionUtil().location(this@HomeFragment, startPositionListener(this@HomeFragment))
        }

        /**
         * Reloads the map data, spins the refresh icon, logs the click, drops the search marker,
         * then requests location through the permission helper.
         */
        fun refresh() {
            homeViewModel.refreshHomeMapData(true)
            val animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.home_refresh_btn)
            binding.refreshIv.startAnimation(animation)
            buriedLogViewModel.sendBuriedLog(
                Constants.traceId,
                "app_home_page_button_click",
                "app_refresh_button",
                null,
                null,
                null
            )
            binding.map.removeGeoSearchMarker()
            PermissionUtil().location(this@HomeFragment, refreshLocationListener(this@HomeFragment))
        }

        fun showOutlets() {
            buriedLogViewModel.sendBuriedLog(
                Constants.traceId,
                "app_home_page_button_click",
                "app_shop_button",
                null,
                null,
                null
            )
            // 已经是商家选择了，不需要处理
            if (homeViewModel.currentSelectTypeLiveData.value === HomeShowType.SHOP) return
            homeViewModel.switchHomeShowType(HomeShowType.SHOP)
            // Unlike the cabinet handlers below, this passes the location even when it is null.
            binding.map.showCurrentLocation(locationViewModel.locationLiveData.value)
            binding.map.removeMarker()
            binding.map.removeNearestMarker()
            binding.map.removeGeoSearchMarker()
        }

        /**
         * Switches to cabinet markers, recentres when a location is known, and clears the old
         * markers.
         */
        fun showElectricCabinet() {
            buriedLogViewModel.sendBuriedLog(
                Constants.traceId,
                "app_home_page_button_click",
                "app_exchange_cabinet_button",
                null,
                null,
                null
            )
            if (homeViewModel.currentSelectTypeLiveData.value === HomeShowType.CABINET) return

            homeViewModel.switchHomeShowType(HomeShowType.CABINET)
            locationViewModel.locationLiveData.value?.let {
                binding.map.showCurrentLocation(it)
            }
            binding.map.removeMarker()
            binding.map.removeNearestMarker()
            binding.map.removeGeoSearchMarker()
        }

        /**
         * Same switch as showElectricCabinet, but for empty-door cabinets and without logging.
         */
        fun showEmptyDoorCabinet() {
            if (homeViewModel.currentSelectTypeLiveData.value === HomeShowType.EMPTY_DOOR_CABINET) return
            homeViewModel.switchHomeShowType(HomeShowType.EMPTY_DOOR_CABINET)
            locationViewModel.locationLiveData.value?.let {
                binding.map.showCurrentLocation(it)
            }
            binding.map.removeMarker()
            binding.map.removeNearestMarker()
            binding.map.removeGeoSearchMarker()
        }

        /**
         * Logs the click, clears the search marker, and locates through the permission helper.
         */
        fun location() {
            buriedLogViewModel.sendBuriedLog(
                Constants.traceId,
                "app_home_page_button_click",
                "app_locate_button",
                null,
                null,
                null
            )
            binding.map.removeGeoSearchMarker()
            PermissionUtil().location(this@HomeFragment, locationListener(this@HomeFragment))
        }


        /**
         * 打开认证页面, 认证审核中时打开认证结果页面
         * @param certificationReferer 当前认证的来源
         */
        fun openVerified(certificationReferer: CertificationReferer = CertificationReferer.DEFAULT) {
            // Returns silently when the certification status has not loaded yet. While the shop or
            // platform review is pending, it opens the result page; otherwise it opens
            // certification with the given referer.
            val certification = userViewModel.userCertificationStatusLiveData.value?.data ?: return
            if (certification.waitShopCertification() || certification.waitPlatformCertification()) {
                // 显示认证信息
                findNavController().safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToCertificationResultFragment()
                )
                return
            }

            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToCertificationFragment(certificationReferer)
            )
        }

        /**
         * 去认证
         */
        fun gotoCertification() {
            openVerified()
        }

        /**
         * 去人脸识别
         */
        fun gotoFaceVerify() {
            authenticationManager.startFaceVerification(
                requireActivity(),
                FaceBusinessInfo.Security(),
                gotoFaceVerifyListener(this@HomeFragment)
            )
        }

        /**
         * 点击登录
         */
        fun login() {
            // Starts login only when no user object is loaded, so repeated taps after login do
            // nothing.
            if (userViewModel.userPOLiveData.value == null) {
                loginController.doLogin(userViewModel)
            }
        }

        /**
         * 去退租
         */
        fun gotoExitLeaseWaitPay() {
            // Without a pending-payment rentNo, the order list and pending-payment info are
            // refetched so a retry can find it.
            val orderNo = orderViewModel.needPayOrderInfo.value?.data?.rentNo
            if (orderNo == null) {
                toast("支付单异常，请重试")
                // 刷新待支付的订单
                orderViewModel.fetchOrderList()
                orderViewModel.fetchNeedPayOrder()
                return
            }

            orderViewModel.offLeasePayForHomeBar(this@HomeFragment, orderNo)
        }

        /**
         * 点击逾期免费续租 banner
         */
        fun bannerGotoRenew() {
            // The true flag is passed to checkOverdueFreeRenewBanner with the current orders; a
            // null result means no matching order, which shows a toast.
            val orderItem = checkOverdueFreeRenewBanner(orderViewModel.orderListLiveData.value?.data, true)
            if (orderItem == null) {
                toast("哎呀~出错啦，先去检查一下订单吧~")
                return
            }
            //埋点
            cosBuriedPoint.send(Home().renewFreeOverdueTipClick(orderItem))
            cardOrderRenew(orderItem)
        }

        /**
         * 点击更换车型
         */
        fun gotoChangeModel() {
            this@HomeFragment.showChangeModelDialog()
        }

        /**
         * 点击我要用车
         */
        fun bikeLease() {
            // 我要用车埋点
            locationPermission()
            cosBuriedPoint.send(Home().leaseTab())
            cosBuriedPoint.sendActivityCheck(Home().homeGoLease())


            if (!userValidation(needCertification = true)) return
            val orderNo = orderViewModel.orderListLiveData.value?.data?.firstOrNull()

            if (orderNo != null) {
                orderViewModel.renewContainAbort(this@HomeFragment, orderNo.rentNo)
                return
            }

            orderViewModel.rent(this@HomeFragment)
        }

        /**
         * 普通推广
         */
        fun gotoCommonExtend() {
            cosBuriedPoint.send(Home().extendIconClick())
            if (GlobalRepository.isShowFaceVerifyDialog()) return
            if (!userValidation(false)) {
                return
            }

            val urlArgs = mapOf("extendFrom" to "icon")
            val url = Constants.promoteEarnMoneyPath.combinedUrlParams(urlArgs, true)

            findNavController().navigate(
                R.id.web_native_fragment,
                bundleOf("url" to url)
            )
        }



        /**
         * 营销推广
         */
        fun gotoPromotionExtend() {
            cosBuriedPoint.send(Home().onlineExtendOptimizeClick())
            if (GlobalRepository.isShowFaceVerifyDialog()) return

            val extend = userViewModel.extendEntrance.value
            val activityUrl = extend?.activityUrl
            if (activityUrl == null || activityUrl.isBlank() || !activityUrl.lowercase().startsWith("http")) {
                toast("推广链接错误，请稍后再试")
                userViewModel.fetchExtendEntrance()
                return
            }

            findNavController().navigate(
                R.id.web_native_fragment,
                bundleOf("url" to activityUrl)
            )
        }

        /**
         * 关闭推广入口
         */
        fun closeExtendEntrance() {
            // Hides the entrance for this view only; nothing is saved, so it returns on
            // recreation.
            binding.clExtendEntrance.visibility = View.GONE
        }

        /**
         * 首页 我要换电(包含 选择换电 无码换点)
         */
        fun homeExchangeBattery() {
            cosBuriedPoint.send(Home().homeExchange())
            if (!userValidation(false)) return
            scanExchangeBattery()
        }

        /**
         * 我的订单 扫码换电(包含 选择换电 无码换点)
         */
        fun cardExchangeBattery() {
            cosBuriedPoint.send(Home().onClickCabinetCardScanExchange())
            if (!userValidation(false)) return
            scanExchangeBattery()
        }

        /**
         * 首页点击我的电池
         */
        fun myBattery() {
            // 点击我的电池
            cosBuriedPoint.send(Home().onClickMyBattery())
            // After validation, refreshes orders (passing true), pending payment and unified
            // config.
            if (!userValidation(false)) return
            // 点击我的电池，刷新数据
            orderViewModel.fetchOrderList(true)
            orderViewModel.fetchNeedPayOrder()
            homeViewModel.fetchUnifiedConfig()
        }

        /**
         * 点击地图商家
         */
        fun markerShopOutlets(shopOutlets: List<ShopOutlet>?) {
            // Validation comes before the empty check, so a visitor is prompted even for an empty
            // list.
            if (!userValidation(false)) return
            if (shopOutlets.isNullOrEmpty()) return

            homeViewModel.fetchShopOutlets(shopOutlets)
        }

        /**
         * 点击地图电柜
         */
        fun markerBikeCabinet(bikeCabinet: List<BikeCabinet>?) {
            if (!userValidation(false)) return
            if (bikeCabinet.isNullOrEmpty()) return
            // At most 99 ids are sent: 120 cabinets give the first 99 devIds joined with commas,
            // such as "A1,A2,...". A null devId becomes the text "null".
            val deviceList = bikeCabinet.map { it.devId }.take(99).joinToString(",")
            homeViewModel.fetchBikeCabinetDetail(deviceList)

            buriedLogViewModel.sendBuriedLog(
                Constants.traceId,
                "app_map_page",
                "app_map_click_cabinet_icon",
                null,
                null,
                null
            )
        }

        /**
         * Sends both points to an external navigation app; a non-null message returned by
         * toAppNavigation is shown as a toast.
         */
        fun cardNavigation(mapNavigationDO: MapNavigationDO) {
            val context = requireContext()
            // let is called without ?., so a missing location gives the pair (null, null) instead
            // of skipping.
            val startPoint = locationViewModel.locationLiveData.value.let {
                it?.latitude to it?.longitudu
            }
            val endPoint = mapNavigationDO.let {
                it.latitude to it.longitudu
            }
            val msg = toAppNavigation(context, startPoint, endPoint, mapNavigationDO.endAddress.orEmpty())
            if (msg != null) toast(msg)
        }

        /**
         * 点击商家租电
         */
        fun cardShopRent(shopOutlet: ShopOutlet, noCodeRent: Boolean) {
            // 点击无码换电/选择租电
            if (!userValidation(needCertification = true)) return

            orderViewModel.rent(
                this@HomeFragment, when (noCodeRent) {
                    true -> {
                        // 点击商家无码换电
                        cosBuriedPoint.send(Home().leaseNoCodeShop(shopOutlet.companyId?.toString()))
                        NoCodeEnterType.Shop(shopOutlet.id ?: "")
                    }
                    false -> null
                }
            )

        }

        /**
         * Clears the old search marker after opening search, so the map shows no stale result on
         * return.
         */
        fun geoSearch() {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToHomeSearchFragment()
            )
            binding.map.removeGeoSearchMarker()
        }

        /**
         * Records SHOP_CARD as the source after navigating, so the destination must read it later,
         * not during creation.
         */
        fun gotoShopDetail(shopOutlet: ShopOutlet) {
            // 点进商家详情页面
            if (!userValidation(false)) return
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToShopDetailFragment(shopOutlet)
            )

            homeOrderListShowSourceViewModel.homeOrderListShowSource =
                HomeOrderListShowSource.SHOP_CARD
        }

        /**
         * A blank devId stops with a toast. Otherwise it records CABINET_CARD and opens the H5
         * cabinet page with the map's distance to the cabinet's manual coordinates.
         */
        fun gotoCabinetDetail(bikeCabinet: BikeCabinet) {
            // 点击电柜详情
            if (!userValidation(false)) return
            if (bikeCabinet.devId.isNullOrBlank()) {
                toast("未获取到电柜编码，请刷新后重试")
                return
            }
            homeOrderListShowSourceViewModel.homeOrderListShowSource =
                HomeOrderListShowSource.CABINET_CARD

            findNavController().navigate(
                resId = R.id.web_native_fragment,
                args = H5BusinessType.CabinetDetail().get(
                    devId = bikeCabinet.devId,
                    distance = binding.map.getDistance4CurrentCabinet(
                        bikeCabinet.latitudeManual,
                        bikeCabinet.longitudeManual,

                        )
                )
            )

        }

        /**
         * Only noCodeRent == true takes the no-code path; null and false both log leaseCabinet and
         * rent with null. Missing fields fall back: devId "", shopId "0", companyId 0.
         */
        fun cardCabinetRent(bikeCabinet: BikeCabinet?, noCodeRent: Boolean?) {
            // 点击电柜租电/无码换电
            if (!userValidation(needCertification = true)) return
            orderViewModel.rent(
                this@HomeFragment,
                if (noCodeRent == true) {
                    cosBuriedPoint.send(
                        Home().leaseNoCodeCabinet(
                            bikeCabinet?.companyId,
                            homeViewModel.currentSelectTypeLiveData.value == HomeShowType.EMPTY_DOOR_CABINET
                        )
                    )
                    NoCodeEnterType.Cabinet(
                        devId = bikeCabinet?.devId ?: "",
                        shopId = (bikeCabinet?.shopId ?: 0).toString(),
                        companyId = bikeCabinet?.companyId?.toInt() ?: 0
                    )
                } else {
                    cosBuriedPoint.send(Home().leaseCabinet())
                    null
                }
            )
        }

        /**
         * 点击放大缩小
         */
        fun cardOrderTopButton() {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
            ) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                return
            }

            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                return
            }
        }

        /**
         * Take-battery runs in batteryViewModel; the quit-lease callback handles the follow-up on
         * this fragment.
         */
        fun cardOrderTakeBattery(orderItem: OrderListDTO.OrderItem) {
            batteryViewModel.take(
                this@HomeFragment,
                orderItem.rentNo,
                onQuitLease = cardOrderTakeBatteryCallback(this@HomeFragment)
            )
        }

        /**
         * Deposit runs without the deposit tips. The success and failure callbacks both receive
         * the same rentNo, and the click is logged after the call starts.
         */
        fun cardOrderDeposit(orderItem: OrderListDTO.OrderItem) {
            val orderNo = orderItem.rentNo
            batteryViewModel.deposit(
                fragment = this@HomeFragment,
                rentNo = orderNo,
                needDepositTips = false,
                onQuitLease = cardOrderDepositSuccessCallback(
                    this@HomeFragment,
                    orderNo
                ),
                onRenew = cardOrderDepositFailureCallback(
                    this@HomeFragment,
                    orderNo
                )
            )
            cosBuriedPoint.send(Home().orderCardDepositClick())
        }

        fun cardOrderRenew(orderItem: OrderListDTO.OrderItem) {
            orderViewModel.renewContainAbort(this@HomeFragment, orderItem.rentNo)
        }

        fun quitLease(order: OrderListDTO.OrderItem) {
            orderViewModel.offLease(this@HomeFragment, order.rentNo)
        }

        fun cardCancelReturnBattery(orderItem: OrderListDTO.OrderItem, cancelType: String? = null) {
            // Any non-null cancelType, even "", turns the flag passed to cancelOffLease to true.
            orderViewModel.cancelOffLease(this@HomeFragment, orderItem, cancelType != null)
        }

        /**
         * Closing happens only after the user confirms, through the callback; the cancel button
         * just dismisses the dialog.
         */
        fun cardOrderClose(orderItem: OrderListDTO.OrderItem) {
            val context = requireContext()
            CommonTipsDialog(context, "取消订单",
                "确认要取消订单吗？",
                "确定", "取消",
                tipsConfirm = cardOrderCloseCallback(this@HomeFragment, orderItem)).show()
        }

        /**
         * Orders waiting for review or for payment after review load the agreement config first,
         * and the callback continues from there. Every other state opens the H5 lease detail for
         * the rentNo.
         */
        fun orderDetail(orderItem: OrderListDTO.OrderItem) {
            if (!userValidation(false)) {
                return
            }

            if (orderItem.combineStatus == OrderState.WAIT_REVIEW ||
                orderItem.combineStatus == OrderState.REVIEWED_WAIT_PAY
            ) {
                orderViewModel.fetchAgreementConfig(
                    orderItem.rentNo,
                    orderItem.companyId,
                    callBack = orderDetailCallback(this@HomeFragment, orderItem)
                )

            } else {
                findNavController().navigate(
                    resId = R.id.web_native_fragment,
                    args = H5BusinessType.LeaseDetail().get(
                        rentNo = orderItem.rentNo
                    )
                )
            }
        }

        /**
         * No-code exchange: NO_CODE type with the NoCode state.
         */
        fun noCodeExchange(orderItem: OrderListDTO.OrderItem) {
            batteryViewModel.exchange(
                fragment = this@HomeFragment,
                exchangeType = ExchangeType.NO_CODE,
                rentNo = orderItem.rentNo,
                selfExchangeType = SelfExchangeState.NoCode(),
                onQuitLease = noCodeExchangeCallback(this@HomeFragment, orderItem)
            )
        }

        /**
         * Select-door exchange: the same call as noCodeExchange but with the SELECT_DOOR type and
         * Active state, plus a log entry.
         */
        fun selfExchange(orderItem: OrderListDTO.OrderItem) {
            batteryViewModel.exchange(
                fragment = this@HomeFragment,
                exchangeType = ExchangeType.SELECT_DOOR,
                rentNo = orderItem.rentNo,
                selfExchangeType = SelfExchangeState.Active(),
                onQuitLease = selfExchangeCallback(this@HomeFragment, orderItem)
            )
            cosBuriedPoint.send(ExchangeBP().activeEnterSelectDoor())
        }

        fun freezeOrder(orderItem: OrderListDTO.OrderItem) {
            // 不能冻结时提示原因
            if (orderItem.canFreeze == false && !TextUtils.isEmpty(orderItem.cannotFreezeReason)) {
                CommonTipsDialog(
                    requireActivity(),
                    orderItem.cannotFreezeReason ?: "提示",
                    confirmText = "我知道了",
                    tipsConfirm = freezeTipsCallback(this@HomeFragment),
                    hideCancel = true
                ).show()
            } else {
                FreezeTipsDialog(
                    requireActivity(),
                    title = orderItem.freezeMsg ?: "提示",
                    describe = requireActivity().getString(R.string.tips_order_list_freeze),
                    confirmText = "确定冻结",
                    tipsConfirm = freezeConfirmCallback(this@HomeFragment, orderItem)
                ).show()
            }
        }

        fun unFreezeOrder(orderItem: OrderListDTO.OrderItem) {
            val context = requireContext()
            // The unfreeze request and its result handling go through orderViewModel and the
            // callback.
            orderViewModel.fetchOrderUnFreeze(
                orderItem.rentNo,
                context,
                unFreezeOrderCallback(this@HomeFragment)
            )
        }

        /**
         * 去无码租电
         */
        fun gotoNoScanOrder() {
            val extJson = JSONObject()
            extJson.put("channel", "android-xiaomi")

            buriedLogViewModel.sendBuriedLog(
                Constants.traceId,
                "no_code_rental_battery",
                "no_code_home_page_buy_button",
                null,
                null,
                extJson.toString()
            )
            if (!userValidation(
                    needCertification = true,
                    certificationReferer = CertificationReferer.NO_CODE_ORDER
                )
            ) {
                return
            }
            orderViewModel.rent(this@HomeFragment, NoCodeEnterType.Home)
        }

        /**
         * 去商城
         */
        fun gotoMall() {
            // isCertify stays null while the certification status is not loaded; the log receives
            // that null.
            val isUser = userViewModel.isUserExist()
            val isCertify = userViewModel.userCertificationStatusLiveData.value?.data?.let {  certification ->
                certification.hasCertification()
            }
            cosBuriedPoint.send(Home().mallInletClick(isUser,isCertify))

            // 判断是否能进入商城链接
            val mallInletInfo = homeViewModel.mallInletInfo.value ?: return
            // 获取H5 域名
            val h5Domain = mallInletInfo.mobileRiderUrl ?: return

            val params = mutableMapOf<String, String>()
            // Missing activityType or token is sent as an empty value rather than being left out.
            params["businessType"] = resources.getString(R.string.app_tid_h5_params)
            params["activityType"] = mallInletInfo.activityType ?: ""
            params["token"] = mallInletInfo.token ?: ""
            findNavController().navigate(
                R.id.web_native_fragment,
                bundleOf("url" to h5Domain.combinedUrlParams(params))
            )
        }

        /**
         * 跨城卡入口
         */
        fun gotoCrossCityCard(){
            // Opens the cross-city card page tagged "homeIcon", with no login or validation check.
            cosBuriedPoint.send(Home().crossCityCardIconClick())
            findNavController().navigate(
                R.id.web_native_fragment,
                H5BusinessType.CrossCityCard().get(
                    "homeIcon"
                )
            )
        }

        /**
         * 首页邀请入口
         */
        fun gotoInviteActivityEntry() {
            // Visitors go to login instead; a logged-in user opens the invite page with
            // enterType=icon.
            if (!userViewModel.isUserExist()) {
                clickProxy.login()
                return
            }

            val urlArgs = mapOf("enterType" to "icon")
            val url = Constants.inviteActivityPath.combinedUrlParams(urlArgs)

            findNavController().navigate(
                R.id.web_native_fragment,
                bundleOf("url" to url)
            )
        }

    }
}
