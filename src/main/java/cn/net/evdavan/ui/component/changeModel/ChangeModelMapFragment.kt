/*
 * Shows a map of battery-swap cabinets for a new battery type and drives the battery-type change
 * flow from a chosen cabinet. The first location fix from the shared LocationViewModel triggers
 * one low-frequency cabinet fetch, and the result is filtered, grouped by coordinates and drawn as
 * markers. Tapping a marker requests cabinet detail, which is shown in a reused child list
 * fragment inside a bottom sheet. ClickProxy handlers, wired to the layout, the map and that
 * child, cover refresh, location, scanning, navigation and sheet toggling. Scanning a cabinet
 * checks its cross-voltage config, then either starts a deposit that leads to the result screen or
 * opens the agreement screen.
 */
package cn.net.evdavan.ui.component.changeModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ChangeModelMapFragmentBinding
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.utils.dp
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
import cn.net.evdavan.ui.component.home.cabinet.ChangeModelMapFragmentDirections
import cn.net.evdavan.ui.component.home.cabinet.HomeBikeCabinetListFragment
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ChangeModelMapFragment : Hilt_ChangeModelMapFragment() {

    /**
     * Set inside the try in onCreateView; onSaveInstanceState checks isInitialized before touching
     * it.
     */
    lateinit var binding: ChangeModelMapFragmentBinding

    val userViewModel: UserViewModel by activityViewModels()
    private val locationViewModel: LocationViewModel by activityViewModels()
    val faqViewModel: FaqViewModel by activityViewModels()
    val orderViewModel: OrderViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the three activity-shared view models, so the cabinet lists
     * and the timer state belong to this screen only.
     */
    val homeViewModel: HomeViewModel by viewModels()

    lateinit var clickProxy: ClickProxy
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * A single child instance is reused for every bottom sheet display; its callbacks are wired
     * once in onCreateView.
     */
    private val homeSelectCabinetListFragment = HomeBikeCabinetListFragment()

    /**
     * Lazy, so the arguments are read on first use, after attachment; they supply newBatteryTypeId
     * and rentNo.
     */
    val args: ChangeModelMapFragmentArgs by lazy { ChangeModelMapFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Lets only the first location update start the low-frequency fetch; later updates just move
     * the location marker.
     */
    private var isRequestData = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        try {
            binding =
                ChangeModelMapFragmentBinding.inflate(inflater, container, false)
            binding.map.let {
                // Ties the map view's own lifecycle observer to the fragment lifecycle, handing it
                // the saved state to restore.
                lifecycle.addObserver(it.MapViewLifecycleObserver(it, savedInstanceState))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Registered with this fragment as owner, so the back press pops this screen only while
        // the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            safePopBackStack()
        }

        binding.mapToolbar.rlClose.setOnClickListener {
            safePopBackStack()
        }
        binding.mapToolbar.title = getString(R.string.battery_type_change_title)

        clickProxy = ClickProxy()
        // clickProxy must exist before this assignment because layout expressions call its
        // methods.
        binding.clickProxy = clickProxy
        binding.context = requireContext()
        binding.lifecycleOwner = viewLifecycleOwner

        // fcBottom must sit in a CoordinatorLayout with a BottomSheetBehavior, otherwise from()
        // throws.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.fcBottom)
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetCallback())
        // Tapping empty map area hides the sheet.
        binding.map.mapClickWithoutMarkerListener = {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Marker taps feed markerBikeCabinet, which fetches detail; the reply arrives in
        // observeBikeCabinetDetail and opens the sheet.
        binding.map.markerBikeCabinetListener = clickProxy::markerBikeCabinet

        // Navigation from a card also records an event; when buriedPoint() returns null the event
        // is skipped.
        homeSelectCabinetListFragment.navigationBikeCabinet = {
            clickProxy.cardNavigation(it)
            buriedPoint()?.navigation2Cabinet()
        }
        homeSelectCabinetListFragment.topButtonClick = clickProxy::cardOrderTopButton
        homeSelectCabinetListFragment.detailForCabinet = clickProxy::gotoCabinetDetail
        homeSelectCabinetListFragment.scanSwitchBike = clickProxy::returnBattery

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(homeViewModel.frequencyCabinet, ::observeFrequencyCabinet)
        observe(homeViewModel.bikeCabinetDetail, ::observeBikeCabinetDetail)
        observe(locationViewModel.locationLiveData, ::observeLocation)
        // Passes 3 * 60000L = 180000 ms, three minutes, together with the target battery type to
        // the view model's timer.
        homeViewModel.startHighFrequencyListTimer(3 * 60000L, args.newBatteryTypeId)
    }

    /**
     * Only the second element of the pair is read. A null or empty list turns off geo-search map
     * moves, shows a no-cabinet toast and clears all markers.
     */
    private fun observeFrequencyCabinet(frequencyCabinet: Pair<Boolean, FrequencyCabinetDTO.FrequencyCabinet>) {
        val cacheLowFrequencyList = frequencyCabinet.second.cacheLowFrequencyList
        if (cacheLowFrequencyList.isNullOrEmpty()) {
            binding.map.isGeoSearchMoveMap = false
            toast("当前城市暂无换电柜")
            binding.map.removeMarker()
            return
        }
        // 1.过滤掉不可用的换电柜
        // 2.按经纬度分组，每组内可用的电柜排在前边
        // 3.有可用电柜的经纬度优先加载
        val cabinetGroups = cacheLowFrequencyList.map {
            // Copies each DTO into a BikeCabinet carrying only the fields the map and the sort
            // below use.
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
            (it.useNum ?: 0) > 0 && (it.emptyDoorNum ?: 0) >= 2
        }.filter {
            // The filter before this keeps cabinets with useNum above 0 and at least 2 empty
            // doors, with null counted as 0; useNum 3 with emptyDoorNum 1 is dropped. This one
            // drops cabinets without coordinates, which could be neither grouped nor placed.
            it.latitudeManual != null && it.longitudeManual != null
        }.groupBy {
            // Cabinets with exactly equal coordinates share one group and one marker.
            Pair(it.latitudeManual, it.longitudeManual)
        }.map {
            // Descending on a Boolean puts available() cabinets first; the sort is stable, so ties
            // keep the server order. Groups holding any available cabinet then come first:
            // A[unavailable] and B[available, unavailable] end up as B, A.
            it.key to it.value.sortedByDescending { bikeCabinet -> bikeCabinet.available() }
        }.sortedByDescending { it.second.any { bikeCabinet -> bikeCabinet.available() } }

        binding.map.addBikeCabinetMarkersToMap(cabinetGroups)
    }

    private fun observeLocation(locationDO: LocationDO) {
        // Every location update moves the map's location marker, whether or not data is requested.
        binding.map.updateLocation(locationDO)
        if (isRequestData) {
            isRequestData = false
            // The reply comes back through observeFrequencyCabinet.
            homeViewModel.fetchLowFrequencyCabinet(args.newBatteryTypeId)
        }
    }

    private fun observeBikeCabinetDetail(bikeCabinetDetail: List<BikeCabinet>) {
        // An empty detail list hides the sheet and leaves the child fragment as it was.
        if (bikeCabinetDetail.isEmpty()) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        homeSelectCabinetListFragment.setSelectBikeCabinetList(bikeCabinetDetail, true)
        showBottomView(homeSelectCabinetListFragment)
    }


    /**
     * Swaps the child into fc_bottom synchronously, so BottomSheetCallback's fragments[0] already
     * sees it, and allows this after state is saved. The sheet is then sized and opened.
     */
    private fun showBottomView(view: Fragment) {
        // 切换子fragment
        childFragmentManager.beginTransaction().replace(R.id.fc_bottom, view).commitNowAllowingStateLoss()

        // 210 dp per item is the height the half-expanded ratio is computed from.
        setHalfExpandedRatio(210)
       bottomSheetBehavior.peekHeight = 250.dp.toInt()
        // Sizes 0 to 2 expand fully, 3 or more half-expand; a null value makes `in` false, giving
        // half-expanded.
        if (homeViewModel.bikeCabinetDetail.value?.size in 0..2) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }


    private fun setHalfExpandedRatio(itemHeight: Int) {
        // Usable height is device height minus status bar height minus 50.dp.
        val rest =
            Constants.deviceHeight.toFloat() - Constants.statusHeight - 50.dp
        // Room for 2.4 items: with 210.dp = 630 px and rest = 2000 px, the ratio is 630 * 2.4 /
        // 2000 = 0.756.
        val halfRatio = itemHeight.dp * 2.4 / rest
        // BottomSheetBehavior rejects ratios outside the open range 0 to 1, so out-of-range values
        // keep the previous ratio.
        if (halfRatio < 1 && halfRatio > 0) {
            bottomSheetBehavior.halfExpandedRatio = halfRatio.toFloat()
        }
    }

    /**
     * 跨源可用性判断并跳转
     */
    fun fetchCompanyCrossVoltageConfig(devId: String) {
        // A failed call does nothing. A usable battery moves on to jumpPage; otherwise a non-empty
        // reason is shown as a toast.
        orderViewModel.fetchCompanyCrossVoltageConfig(
            null,
            devId,
            SourceTypeEnum.HOME_PAGE,
            true
        ) { success, data ->
            if (!success) return@fetchCompanyCrossVoltageConfig
            data?.run {
                if (usableBattery == true) {
                    jumpPage(devId, this)
                } else if (!reason.isNullOrEmpty()) toast(reason)
            }
        }
    }

    /**
     * 跳转页面
     */
    private fun jumpPage(devId: String, config: CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig) {
        // Both branches pass this type id to changeBatteryType before navigating.
        val originalTypeId = config.originalTypeId
        // Jump types other than the two below do nothing.
        when (config.getJumpType()) {
            JumpType.JUMP_TO_POLLING -> {
                // The callback's result supplies the voltages and new type id, with missing values
                // turned into empty strings, before the deposit starts.
                orderViewModel.changeBatteryType(
                    batteryTypeId = originalTypeId
                ) { changeModelDO ->
                    startDepositBattery(
                        rentNo = args.rentNo,
                        devId = devId,
                        originBatteryModel = changeModelDO?.originBatteryVoltage ?: "",
                        newBatteryModel = changeModelDO?.newBatteryVoltage ?: "",
                        newBatteryTypeId = changeModelDO?.newBatteryTypeId ?: ""
                    )
                }
            }
            //换型协议页
            JumpType.JUMP_TO_SIGN_AGREE -> {
                jumpChangeModelAgreementFragment(devId, originalTypeId)
            }
            else -> {}
        }
    }

    /**
     * 发起存电池
     */
    private fun startDepositBattery(
        rentNo: String,
        devId: String,
        originBatteryModel: String,
        newBatteryModel: String,
        newBatteryTypeId: String
    ) {
        // The deposit reply supplies batteryNo, rentNo and sendCommandCode; these are combined
        // with the voltages for the step 1 Deposit result screen.
        orderViewModel.fetchChangeModelDepositBattery(rentNo, devId) {
            val action = ChangeModelMapFragmentDirections
                .actionChangeModelMapFragmentToChangeModelResultFragment(
                    step = 1,
                    newBatteryModel = newBatteryModel,
                    originBatteryModel = originBatteryModel,
                    batteryNo = it.batteryNo,
                    rentNo = it.rentNo,
                    type = CabinetOperate.Deposit(),
                    sendCommandCode = it.sendCommandCode,
                    newBatteryTypeId = newBatteryTypeId,
                    devId = devId
                )
            findNavController().safeNavigate(action)
        }
    }


    /**
     * 跳转换型协议页
     */
    private fun jumpChangeModelAgreementFragment(devId: String, originalTypeId: String?) {
        // Step 2 opens the agreement screen with the new type and voltage from the change result
        // and rentNo from the arguments.
        orderViewModel.changeBatteryType(
            batteryTypeId = originalTypeId
        ) {
            val directions = ChangeModelMapFragmentDirections
                .actionChangeModelMapFragmentToChangeModelAgreementFragment(
                    step = 2,
                    newBatteryTypeId = it?.newBatteryTypeId ?: "",
                    rentNo = args.rentNo,
                    devId = devId,
                    newBatteryModel = it?.newBatteryVoltage ?: ""
                )
            findNavController().safeNavigate(directions)
        }
    }

    /**
     * Runs only on FragmentTransaction hide/show. Showing resumes and reveals the map and
     * refetches the high-frequency list; hiding pauses and removes it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            binding.map.onResume()
            binding.map.visibility = View.VISIBLE
            //Fragment切换回来时重新获取换电柜列表
            homeViewModel.fetchHighFrequencyCabinet(args.newBatteryTypeId)
        } else {
            binding.map.onPause()
            binding.map.visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards state to the map only when the binding was set in onCreateView.
        if (this::binding.isInitialized) {
            binding.map.onSaveInstanceState(outState)
        }
    }

    /**
     * Click handlers shared by the layout, the map listener and the child list fragment's
     * callbacks.
     */
    inner class ClickProxy {

        fun refresh() {
            // The refreshed list arrives through observeFrequencyCabinet; the icon animates and
            // the geo-search marker is cleared at once.
            homeViewModel.fetchLowFrequencyCabinet(args.newBatteryTypeId)
            val animation: Animation = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.home_refresh_btn
            )
            binding.refreshIv.startAnimation(animation)
            binding.map.removeGeoSearchMarker()
            toast("已刷新")
        }

        fun location() {
            binding.map.removeGeoSearchMarker()
            // With GPS off this returns silently, after the geo-search marker has already been
            // cleared.
            if (!CommonUtil.isGPSOpened(requireContext())) {
                return
            }
            // Only with permission granted and a location already known does the map show the
            // current location; no new fix is requested here.
            PermissionUtil().location(this@ChangeModelMapFragment) {
                if (it) {
                    locationViewModel.locationLiveData.value?.let { it1 ->
                        binding.map.showCurrentLocation(it1)
                    }
                }
            }
        }

        // 扫码
        fun returnBattery() {
            // A cabinet code goes to the cross-voltage check, with a null code sent as an empty
            // string. A cancelled scan is ignored, and any other code shows a toast asking for the
            // correct cabinet code.
            startScanner(requireContext(), title = "请扫描换电柜二维码") { qrDetail ->
                when (qrDetail) {
                    is QrDetail.Cabinet -> {
                        fetchCompanyCrossVoltageConfig(qrDetail.data ?: "")
                    }

                    is QrDetail.NoScanner -> Unit
                    else -> {
                        toast("请扫描正确的换电柜二维码")
                    }
                }
            }
        }

        //地图上点击换电柜
        fun markerBikeCabinet(bikeCabinets: List<BikeCabinet>?) {
            // A null or empty selection is ignored.
            if (bikeCabinets.isNullOrEmpty()) {
                return
            }
            // Ids are joined with commas, for example "A1,B2", and the detail reply arrives in
            // observeBikeCabinetDetail.
            homeViewModel.fetchBikeCabinetDetail(
                bikeCabinets.map { it.devId }.joinToString(","),
                args.newBatteryTypeId
            )
        }

        //底部换电柜卡片-按钮
        fun cardOrderTopButton() {
            // Half-expanded or expanded collapses; collapsed expands; hidden, dragging and
            // settling are left unchanged.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED
                || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
            ) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        //前往电柜详情页
        fun gotoCabinetDetail(bikeCabinet: BikeCabinet) {
            // Without a device id the detail page can't be built, so this shows a toast and stops.
            if (bikeCabinet.devId.isNullOrBlank()) {
                toast("未获取到电柜编码，请刷新后重试")
                return
            }
            // The detail arguments include the distance from the map's current location to this
            // cabinet's coordinates.
            findNavController().navigate(
                R.id.web_native_fragment, H5BusinessType.CabinetDetail()
                    .get(
                        bikeCabinet.devId,
                        binding.map.getDistance4CurrentCabinet(
                            bikeCabinet.latitudeManual,
                            bikeCabinet.longitudeManual
                        ),
                        referer = null,
                        newBatteryTypeId = args.newBatteryTypeId
                    )
            )
        }

        fun cardNavigation(
            mapNavigationDO: MapNavigationDO
        ) {
            // With no known location yet, the start coordinates are a pair of nulls handed to
            // toAppNavigation.
            val location = locationViewModel.locationLiveData.value
            val msg = toAppNavigation(
                requireContext(),
                Pair(location?.latitude, location?.longitudu),
                Pair(mapNavigationDO.latitude, mapNavigationDO.longitudu),
                mapNavigationDO.endAddress.orEmpty()
            )
            // Only a non-null message from toAppNavigation is shown.
            msg?.let { toast(it) }
        }

    }

    // Bottom sheet

    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        /**
         * Forwards the state to the first child only if it implements IBottomSheetCallback; with
         * no child yet, fragments[0] throws and the exception is caught and printed.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            try {
                val fs = childFragmentManager
                val currentFragment = fs.fragments[0]
                // 只有实现了状态变更回调的 fragment 才转发
                if (currentFragment is IBottomSheetCallback) {
                    currentFragment.onStateChanged(newState)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Forwards the slide offset to the first child in the same way as onStateChanged, with the
         * same catch when no child is present.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            try {
                val fs = childFragmentManager
                val currentFragment = fs.fragments[0]
                // 只有实现了状态变更回调的 fragment 才转发
                if (currentFragment is IBottomSheetCallback) {
                    currentFragment.onSlide(slideOffset)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
