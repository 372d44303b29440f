/*
 * Shows a map of battery-swap cabinets for a battery-model change and drives the flow from picking
 * a cabinet to depositing the old battery. Cabinet lists come from the fragment-scoped
 * HomeViewModel: low-frequency data is filtered and grouped by coordinates into map markers, and
 * tapping a marker fetches details shown in a reusable list fragment inside a bottom sheet.
 * moveToCityLocation holds the last location the map asked about, and refresh, marker detail and
 * re-show requests all reuse it. Scanning a cabinet QR code checks the cross-voltage config
 * through OrderViewModel, then routes to the agreement screen or to the deposit and result screen.
 */
package cn.net.evdavan.ui.component.home.cabinet

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.Constants
import cn.net.evdavan.databinding.ChangeModelMapFragmentBinding
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CompanyCrossVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.JumpType
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.SourceTypeEnum
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.home.HomeViewModel
import cn.net.evdavan.ui.component.home.IBottomSheetCallback
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.widget.map.CosMapView
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.PermissionToastUtil
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ChangeModelMapFragment : Hilt_ChangeModelMapFragment() {

    lateinit var binding: ChangeModelMapFragmentBinding
    lateinit var clickProxy: ClickProxy
    /**
     * User, location, FAQ and order view models are shared with the host activity, so their data
     * outlives this screen; only homeViewModel belongs to this fragment.
     */
    val userViewModel: UserViewModel by activityViewModels()
    private val locationViewModel: LocationViewModel by activityViewModels()
    val faqViewModel: FaqViewModel by activityViewModels()
    val orderViewModel: OrderViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * Created once with the fragment and reused each time the bottom sheet is filled; its
     * callbacks are wired in onCreateView.
     */
    private val homeSelectCabinetListFragment = HomeBikeCabinetListFragment()
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Null until the map reports a location through its request listener or the first location
     * update arrives; the last value is reused for refresh, marker detail and re-show requests.
     */
    var moveToCityLocation: LocationDO? = null
    /**
     * Lazy, so the arguments bundle is read on first use, after the fragment is attached, rather
     * than at construction.
     */
    val args: ChangeModelMapFragmentArgs by lazy { ChangeModelMapFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Only the first location update triggers a low-frequency fetch; later updates just move the
     * map's location marker.
     */
    private var isRequestData = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        try {
            binding = ChangeModelMapFragmentBinding.inflate(inflater, container, false)
            // Ties the map's lifecycle calls to the view lifecycle, so the map view is paused and
            // destroyed along with this fragment's view.
            viewLifecycleOwner.lifecycle.addObserver(binding.map.MapViewLifecycleObserver(binding.map, savedInstanceState))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Registered with the fragment as owner, so the back handler is removed when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            safePopBackStack()
        }

        binding.mapToolbar.rlClose.setOnClickListener {
            safePopBackStack()
        }

        clickProxy = ClickProxy()
        binding.clickProxy = clickProxy
        binding.context = requireContext()
        binding.lifecycleOwner = viewLifecycleOwner

        // The sheet lives in fc_bottom; the callback forwards its state changes and slides to
        // whichever child fragment is shown there.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.fcBottom)
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetCallback())

        // The map calls this when it wants data for a location. Storing the location first keeps
        // later refresh and detail requests aimed at the same area.
        binding.map.setOnRequestListener(object : CosMapView.OnRequestListener {
            override fun onRequest(currentLocation: LocationDO) {
                // 记录当前坐标并request数据
                moveToCityLocation = currentLocation
                homeViewModel.fetchLowFrequencyCabinet(currentLocation, args.newBatteryTypeId)
            }
        })

        // A tap on empty map area hides the cabinet list.
        binding.map.setMapClickWithoutMarkerListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // A marker can hold several cabinets at one coordinate; the whole list is passed on to
        // request their details.
        binding.map.setMarkerBikeCabinetListener {
            clickProxy.markerBikeCabinet(it)
        }

        // Actions from the child list card are routed into ClickProxy so the bottom sheet and
        // navigation stay controlled here.
        homeSelectCabinetListFragment.setNavigationBikeCabinet {
            clickProxy.cardNavigation(it)
            buriedPoint()?.navigation2Cabinet()
        }
        homeSelectCabinetListFragment.setTopButtonClick {
            clickProxy.cardOrderTopButton()
        }
        homeSelectCabinetListFragment.setDetailForCabinet { bikeCabinet: BikeCabinet, dataRefreshTime: String ->
            clickProxy.gotoCabinetDetail(bikeCabinet, dataRefreshTime)
        }
        homeSelectCabinetListFragment.setScanSwitchBike {
            clickProxy.returnBattery()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewLifecycleOwner, homeViewModel.frequencyCabinet) { observeFrequencyCabinet(it) }
        observe(viewLifecycleOwner, homeViewModel.bikeCabinetDetail) { observeBikeCabinetDetail(it) }
        observe(viewLifecycleOwner, locationViewModel.locationLiveData) { observeLocation(it) }
        // The timer period is 3 * 60 * 1000 = 180000 ms.
        homeViewModel.startHighFrequencyListTimer(3 * 60 * 1000L, args.newBatteryTypeId)
    }

    /**
     * The Boolean half of the pair is ignored here. For example, a cabinet with useNum 3 and
     * emptyDoorNum 1 is dropped. Two usable cabinets at the same coordinates become one marker
     * group, with available ones listed first.
     */
    private fun observeFrequencyCabinet(frequencyCabinet: Pair<Boolean, FrequencyCabinetDTO.FrequencyCabinet>) {
        frequencyCabinet.second.cacheLowFrequencyList.let {
            // A null or empty list stops map moves from geo search, shows the "no cabinets in this
            // city" toast and clears all markers before returning.
            if (it.isNullOrEmpty()) {
                binding.map.setGeoSearchMoveMap(false)
                toast("当前城市暂无换电柜")
                binding.map.removeMarker()
                return
            }
            it.map {
                BikeCabinet(
                    devId = it.devId,
                    latitudeManual = it.latitudeManual,
                    longitudeManual = it.longitudeManual,
                    useNum = it.useNum,
                    put = it.put,
                    realConnect = it.realConnect,
                    distance = it.distance,
                    controlled = it.controlled,
                    emptyDoorNum = it.emptyDoorNum,
                    cabinetErrorStatus = it.cabinetErrorStatus,
                    bestNear = it.bestNear,
                    allFull = it.allFull,
                    allFault = it.allFault
                )
            }.filter {
                // 筛选可用数大于0 且 空仓门数不少于2
                it.useNum ?: 0 > 0 && it.emptyDoorNum ?: 0 >= 2

            }.filter {
                // Cabinets without coordinates are dropped so every group key below is a non-null
                // point.
                it.latitudeManual != null && it.longitudeManual != null
            }.groupBy {
                // Grouping by the exact coordinate pair merges cabinets standing at the same spot
                // into one marker.
                Pair(it.latitudeManual, it.longitudeManual)
            }.map {
                // 可用的在前, 不可用的在后
                Pair(it.key, it.value.sortedWith(Comparator { i1, i2 -> i2.available().compareTo(i1.available()) }))
            }.sortedByDescending {
                // Sorting on a Boolean puts groups with at least one available cabinet ahead of
                // groups with none.
                it.second.any { cabinet ->
                    cabinet.available()
                }
            }.let { list ->
                binding.map.addBikeCabinetMarkersToMap(list)
            }
        }
    }

    /**
     * Every update moves the map's location marker; only the first one also loads cabinets.
     */
    private fun observeLocation(locationDO: LocationDO) {
        binding.map.updateLocation(locationDO)
        if (isRequestData) {
            isRequestData = false
            homeViewModel.fetchLowFrequencyCabinet(locationDO, args.newBatteryTypeId)
        }
    }

    /**
     * An empty detail list hides the sheet instead of showing an empty card.
     */
    private fun observeBikeCabinetDetail(bikeCabinetDetail: List<BikeCabinet>) {
        if (bikeCabinetDetail.isEmpty()) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        homeSelectCabinetListFragment.setSelectBikeCabinetList(bikeCabinetDetail, true)
        showBottomView(homeSelectCabinetListFragment)
    }

    /**
     * 根据device个数来显示导航列表的大小
     */
    private fun showBottomView(view: Fragment) {
        // Committing now, rather than asynchronously, makes childFragmentManager.fragments[0] the
        // list fragment before the state changes below reach BottomSheetCallback. The
        // allowing-state-loss variant avoids a crash if state was already saved.
        childFragmentManager.beginTransaction().replace(R.id.fc_bottom, view).commitNowAllowingStateLoss()
        // 210 is the item height in dp passed to the ratio calculation.
        setHalfExpandedRatio(210)
        bottomSheetBehavior.peekHeight = getDp(250).toInt()

        // One or two cabinets fit when fully expanded; longer lists open half-expanded so the map
        // stays visible.
        if (homeViewModel.bikeCabinetDetail.value?.size in 0..2) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    /**
     * The ratio is 2.4 item heights over the map area, which is the device height minus the status
     * bar and 50 dp. For example, if getDp(210) gives 630 and the map area is 2160, then 630 * 2.4
     * = 1512 and the ratio is 0.7. Ratios outside 0 to 1 are skipped and the previous setting
     * stays.
     */
    private fun setHalfExpandedRatio(itemHeight: Int) {
        val mapHeight: Float = Constants.deviceHeight - Constants.statusHeight - getDp(50)
        val cabinet: Double = getDp(itemHeight) * 2.4
        val ratio = cabinet / mapHeight
        if (ratio < 1 && ratio > 0) {
            bottomSheetBehavior.setHalfExpandedRatio(ratio.toFloat())
        }
    }

    /**
     * Holds the screen's user actions; the layout reaches it through binding.clickProxy, and the
     * map and list listeners call it directly.
     */
    inner class ClickProxy {
        /**
         * Re-requests cabinets for the last stored location (possibly null), plays the refresh
         * animation and clears any geo-search marker.
         */
        fun refresh() {
            homeViewModel.fetchLowFrequencyCabinet(moveToCityLocation, args.newBatteryTypeId)
            AnimationUtils.loadAnimation(requireContext(), R.anim.home_refresh_btn).also { hyperspaceJumpAnimation ->
                binding.refreshIv.startAnimation(hyperspaceJumpAnimation)
            }
            binding.map.removeGeoSearchMarker()
            toast("已刷新")
        }

        /**
         * Returns early if GPS is off. Otherwise it shows a permission explanation, then asks for
         * fine and coarse location. Only when both are granted does the map center on the latest
         * known location, if there is one.
         */
        fun location() {
            binding.map.removeGeoSearchMarker()
            if (!CommonUtil.isGPSOpened(requireContext())) return
            val tips = requireContext().resources.getString(R.string.tips_permission_location)
            val permission = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
            PermissionToastUtil().show(requireActivity(), permission, "获取设备的定位信息", tips)
            PermissionX.init(this@ChangeModelMapFragment).permissions(permission).onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, tips, "前往设置", "取消")
            }.request { allGranted, _, _ ->
                if (allGranted) {
                    locationViewModel.locationLiveData.value?.let {
                        binding.map.showCurrentLocation(it)
                    }
                }
            }
        }

        /**
         * Only a cabinet QR result continues, passing its data or an empty string as the device
         * id. A NoScanner result does nothing, and any other code shows the "scan a correct
         * cabinet QR code" toast.
         */
        fun returnBattery() {
            startScanner(
                requireContext(),
                title = "请扫描换电柜二维码"
            ) { detail ->
                when (detail) {
                    is QrDetail.Cabinet -> {
                        // 换电柜
                        fetchCompanyCrossVoltageConfig(detail.data ?: "")

                    }

                    is QrDetail.NoScanner -> {

                    }

                    else -> {
                        toast("请扫描正确的换电柜二维码")
                    }
                }
            }
        }

        /**
         * Device ids are joined with commas for a single detail request; for cabinets A and B the
         * request carries "A,B".
         */
        fun markerBikeCabinet(devIdList: List<BikeCabinet>?) {
            if (devIdList.isNullOrEmpty()) return

            val devIdRequestMap = devIdList.map {
                it.devId
            }

            val separator = ","
            val joinToString = devIdRequestMap.joinToString(separator)

            homeViewModel.fetchBikeCabinetDetail(moveToCityLocation, joinToString, args.newBatteryTypeId)
        }

        /**
         * The distance comes from the map's current cabinet selection, not from the BikeCabinet
         * object.
         */
        fun gotoCabinetDetail(bikeCabinet: BikeCabinet, dataRefreshTime: String) {
            findNavController().safeNavigate(
                ChangeModelMapFragmentDirections.actionChangeModelMapFragmentToCabinetDetailFragment(
                    bikeCabinet,
                    dataRefreshTime,
                    binding.map.currentCabinetDistance,
                    args.newBatteryTypeId
                )
            )
        }

        /**
         * Toggles the sheet between open and collapsed. Hidden, dragging and settling states are
         * left unchanged.
         */
        fun cardOrderTopButton() {
            // 列表为展开或半展开状态时, 点击收起
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                return
            }
            // 列表为收起状态时, 点击展开
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                return
            }
        }

        /**
         * Routes from the last known device location to the cabinet. A non-null return value is
         * treated as an error message and shown as a toast.
         */
        fun cardNavigation(mapNavigationDO: MapNavigationDO) {
            val errorMsg = toAppNavigation(
                requireContext(),
                Pair(locationViewModel.locationLiveData.value?.latitude, locationViewModel.locationLiveData.value?.longitudu),
                Pair(mapNavigationDO.latitude, mapNavigationDO.longitudu),
                mapNavigationDO.endAddress
            )
            if (errorMsg != null) toast(errorMsg)
        }
    }

    /**
     * Both methods forward to the first child fragment only when it implements
     * IBottomSheetCallback. If no child has been added yet, the index lookup throws, and the
     * exception is caught and printed.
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
     * The callback does nothing while the first flag is false. A config with a usable battery
     * moves on to jumpPage; otherwise the server's reason is shown as a toast, if it has one.
     */
    fun fetchCompanyCrossVoltageConfig(devId: String) {
        orderViewModel.fetchCompanyCrossVoltageConfig(null, devId, SourceTypeEnum.HOME_PAGE, true) { isRequesting, it ->
            if (!isRequesting) {
                return@fetchCompanyCrossVoltageConfig
            }
            if (it?.usableBattery == true) {
                jumpPage(devId, it)
                return@fetchCompanyCrossVoltageConfig
            }
            val tips = it?.reason
            if (!tips.isNullOrEmpty()) {
                toast(tips)
            }
        }
    }

    /**
     * The sign-agreement type opens the agreement screen. The polling type switches the battery
     * type first and then starts the deposit. Any other jump type does nothing.
     */
    private fun jumpPage(devId: String, it: CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig) {
        when (it.jumpType) {
            JumpType.JUMP_TO_SIGN_AGREE -> {
                jumpChangeModelAgreementFragment(devId, it.originalTypeId)
            }

            JumpType.JUMP_TO_POLLING -> {
                orderViewModel.changeBatteryType(null, it.originalTypeId) {
                    // Missing voltages and type id from the change response are passed on as empty
                    // strings.
                    startDepositBattery(args.rentNo, devId, it?.originBatteryVoltage ?: "", it?.newBatteryVoltage ?: "", it?.newBatteryTypeId ?: "")
                }
            }

            else -> {
            }
        }
    }

    /**
     * Once the deposit request returns, it opens the result screen with operation Deposit and the
     * returned battery number, rent number and command code.
     */
    private fun startDepositBattery(rentNo: String, devId: String, originBatteryModel: String, newBatteryModel: String, newBatteryTypeId: String) {
        orderViewModel.fetchChangeModelDepositBattery(rentNo, devId) {
            findNavController().safeNavigate(
                ChangeModelMapFragmentDirections.actionChangeModelMapFragmentToChangeModelResultFragment(
                    1,
                    newBatteryModel,
                    originBatteryModel,
                    it.batteryNo,
                    it.rentNo,
                    CabinetOperate.Deposit(),
                    it.sendCommandCode,
                    newBatteryTypeId,
                    devId
                )
            )
        }
    }

    /**
     * The battery type is changed before navigating, because the agreement screen takes its new
     * type id and voltage from that response; agreementType is 2.
     */
    private fun jumpChangeModelAgreementFragment(devId: String, originalTypeId: String) {
        orderViewModel.changeBatteryType(null, originalTypeId) {
            findNavController().safeNavigate(
                ChangeModelMapFragmentDirections.actionChangeModelMapFragmentToChangeModelAgreementFragment(
                    agreementType = 2,
                    newBatteryTypeId = it?.newBatteryTypeId ?: "",
                    rentNo = args.rentNo,
                    originDevId = devId,
                    newBatteryVoltage = it?.newBatteryVoltage ?: ""
                )
            )
        }
    }

    /**
     * When shown again, the map resumes and high-frequency data is reloaded for the last stored
     * location. When hidden, the map pauses and is removed from layout.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            binding.map.onResume()
            binding.map.visibility = View.VISIBLE

            homeViewModel.fetchHighFrequencyCabinet(moveToCityLocation, args.newBatteryTypeId)
        } else {
            binding.map.onPause()
            binding.map.visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // binding 可能尚未初始化
        if (::binding.isInitialized) {
            // The map's own saved state is written into the fragment's bundle.
            binding.map.onSaveInstanceState(outState)
        }
    }

}
