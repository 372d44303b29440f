/*
 * Shows a map screen with a list dialog for returning a rented battery, either at a self-service
 * cabinet or in person at a shop, depending on the returnBatteryType argument. onCreateView sets
 * up the map and back handling, then either checks rent termination first or fetches the list at
 * once. onViewCreated registers the observers for the chosen mode, so list results from
 * ReturnBatteryViewModel become map markers and a list dialog. Taps from the map, the dialogs and
 * the layout binding all go through the inner EventProxy, which calls the view models or
 * navigation. In person mode a countdown starts from the first shop's remaining time, and the
 * screen closes when it ends or when the manual return succeeds.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ReturnBatteryFragmentBinding
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CheckRentTerminationDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.battery.BatteryViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ReturnBatteryFragment : Hilt_ReturnBatteryFragment() {

    /**
     * Assigned in onCreateView; onSaveInstanceState checks isInitialized before touching it.
     */
    lateinit var binding: ReturnBatteryFragmentBinding
    /**
     * Activity-scoped, so these two view models are shared with other fragments of the same
     * activity, while returnBatteryViewModel lives only as long as this fragment.
     */
    private val locationViewModel by activityViewModels<LocationViewModel>()
    private val batteryViewModel by activityViewModels<BatteryViewModel>()
    internal val returnBatteryViewModel by viewModels<ReturnBatteryViewModel>()
    /**
     * Given to the layout binding and used as the callback target for map markers and dialogs.
     */
    private val eventProxy = EventProxy()
    internal val args by lazy { ReturnBatteryFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Captured once in onCreateView from the latest location value and used as the navigation
     * start; stays null if no location was known then.
     */
    private var currentLocation: LocationDO? = null
    private var bikeCabinetList: List<BikeCabinet>? = null
    /**
     * Kept so a second dialog is not opened while one is showing, and so onDestroy can dismiss
     * them.
     */
    private var cabinetListDialog: ReturnBatteryCabinetListDialog? = null
    private var shopListDialog: ReturnBatteryShopListDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReturnBatteryFragmentBinding.inflate(inflater, container, false)
        binding.toolbar.rlClose.setOnClickListener {
            // The countdown is cleared before leaving, so it does not keep running after the
            // screen is gone.
            returnBatteryViewModel.clearCountDownTimer()
            findNavController().popBackStack()
        }
        // The back press does the same; the callback is bound to this fragment's lifecycle and is
        // removed with it.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            returnBatteryViewModel.clearCountDownTimer()
            findNavController().popBackStack()
        }
        binding.lifecycleOwner = this
        binding.eventProxy = eventProxy
        lifecycle.addObserver(binding.locationMap.MapViewLifecycleObserver(binding.locationMap, savedInstanceState))
        // Only the value present now is read; later location updates do not change
        // currentLocation.
        locationViewModel.locationLiveData.value?.let {
            currentLocation = it
            binding.locationMap.updateLocation(it)
        }

        binding.locationMap.markerBikeCabinetListener = eventProxy::markerBikeCabinet
        binding.locationMap.markerShopOutletListener = eventProxy::markerShop
        // A tap on empty map area closes only the cabinet dialog, not the shop dialog.
        binding.locationMap.mapClickWithoutMarkerListener = {
            cabinetListDialog?.dismiss()
        }
        // When this string resource equals "xfx", the list fetch waits for the rent-termination
        // result handled in observerCheckRentTermination; otherwise the list is fetched right
        // away.
        if (
            resources.getString(R.string.app_tid_h5_params) == "xfx"
        ) {
            // 先判断结束单
            returnBatteryViewModel.checkRentTermination(args.rentNo)
        } else {
            fetchBottomSheetData()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any other type registers no list observer, so fetched data is never shown.
        when (args.returnBatteryType) {
            "selfReturnBattery" -> selfReturn()
            "personReturnBattery" -> personReturn()
        }
        observe(this, returnBatteryViewModel.checkRentTermination, ::observerCheckRentTermination)
    }

    /**
     * Zero counts as a missing coordinate, so latitude 30.5 with longitude 0.0 is invalid.
     */
    private fun isValid(location: LocationDO): Boolean {
        return (location.latitude != null && location.latitude != 0.0)
                && (location.longitudu != null && location.longitudu != 0.0)
    }

    private fun selfReturn() {
        binding.title = "自助还电"
        observe(this, returnBatteryViewModel.selfReturnBatteryCabinetList) {
            // The dialog needs a valid location, but the markers below are added either way.
            locationViewModel.locationLiveData.value?.let { location ->
                if (isValid(location)) {
                    showCabinetListDialog(it)
                }
            }

            // Cabinets without manual coordinates are dropped, and the rest are grouped by
            // coordinate pair so that cabinets at one spot share a marker. For example, three
            // cabinets with two at (30.1, 120.2) give two markers, one of them holding two
            // cabinets.
            binding.locationMap.addBikeCabinetMarkersToMap(
                it
                    .filter { bike -> bike.latitudeManual != null && bike.longitudeManual != null }
                    .groupBy { bike -> Pair(bike.latitudeManual, bike.longitudeManual) }
                    .map { pair -> Pair(pair.key, pair.value) },
                true,
                false
            )
        }
    }

    private fun personReturn() {
        binding.title = "人工还电"
        observe(this, returnBatteryViewModel.shopOutletArray) {
            // With an empty list nothing is drawn and no countdown starts.
            if (it.isEmpty()) return@observe

            // The first shop's remaining time decides the countdown: null becomes 0, and any value
            // that is not above 0 leaves the screen. A value of 45 starts a countdown from 45 with
            // a step of 1000.
            val returnBatteryRemainTime = (it.first().returnRemainTime
                ?: 0).takeIf { time -> time > 0 } ?: run {
                safePopBackStack()
                return@observe
            }
            // Stored before showShopListDialog, which reads this value to give it to the dialog.
            returnBatteryViewModel.getReturnBatteryRemainTime().value = returnBatteryRemainTime
            returnBatteryViewModel.startCountDown(returnBatteryRemainTime, 1000)
            showShopListDialog(it)

            binding.locationMap.addShopOutletMarkersToMap(
                it.filter { shop -> shop.latitude != null && shop.longitude != null }
                    .groupBy { shop -> Pair(shop.latitude, shop.longitude) }
                    .map { pair -> Pair(pair.key, pair.value) }
            )
        }
        observe(this, batteryViewModel.returnBatteryByManual, ::observePersonReturnBattery)
    }

    internal fun observerCheckRentTermination(rentTermination: CheckRentTerminationDTO.CheckRentTerminationInfo?) {
        // The message is used only when dealerUser or userAllMchChange is true; a null result
        // gives an empty message.
        val message = rentTermination?.let {
            if (it.dealerUser == true || it.userAllMchChange == true) {
                it.message
            } else {
                ""
            }
        }.orEmpty()
        // Only in self mode with checkMigrate set is the list fetch held back until the user
        // confirms the dialog, which offers no cancel button.
        if (args.checkMigrate && args.returnBatteryType == "selfReturnBattery" && message.isNotBlank()) {
            CommonTipsDialog(
                context = requireContext(),
                describe = message,
                confirmText = "我知道了",
                tipsConfirm = { fetchBottomSheetData() },
                hideCancel = true
            ).show()
        } else {
            fetchBottomSheetData()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::binding.isInitialized) {
            binding.locationMap.onSaveInstanceState(outState)
        }
    }

    /**
     * When the screen is shown again after being hidden, a recorded successful cabinet return is
     * cleared so it is not handled twice, and navigation pops back to home; any other recorded
     * result refreshes the list. If nothing is recorded, nothing happens.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            GlobalRepository.operationSuccessful.value?.let { result ->
                val (operate, success) = result
                if (operate is CabinetOperate.Return && success == true) {
                    GlobalRepository.operationSuccessful.value = null
                    findNavController().popBackStack(R.id.homeFragment, false)
                } else {
                    fetchBottomSheetData()
                }
            }
        }
    }

    /**
     * 获取网点信息或换电柜信息
     */
    private fun fetchBottomSheetData() {
        // These are two separate checks, and at most one of them matches.
        if (args.returnBatteryType == "selfReturnBattery") {
            returnBatteryViewModel.fetchCabinetList(args.rentNo)
        }
        if (args.returnBatteryType == "personReturnBattery") {
            returnBatteryViewModel.fetchShopList(args.rentNo)
        }
    }

    /**
     * Dialogs that are still showing are dismissed so they do not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        cabinetListDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        shopListDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    internal fun fetchReturnBattery() {
        batteryViewModel.returnBatteryByManual(args.rentNo)
    }

    /**
     * The new list is stored even when a dialog is already open, but the open dialog is not
     * refreshed with it.
     */
    fun showCabinetListDialog(bikeCabinetList: List<BikeCabinet>) {
        this.bikeCabinetList = bikeCabinetList

        if (cabinetListDialog?.isShowing == true) return
        cabinetListDialog = ReturnBatteryCabinetListDialog(requireContext()).apply {
            // 对话框关闭时恢复地图上标记的样式
            setOnDismissListener {
                binding.locationMap.resetCurrentClickMarker()
            }
            showDialog(
                bikeCabinetList,
                eventProxy::navigation,
                eventProxy::scanReturnBattery
            )
        }
    }

    /**
     * The remaining time is read when the dialog is built, so it must be set first, as
     * personReturn does.
     */
    fun showShopListDialog(shopOutletList: List<ShopOutlet>) {
        if (shopListDialog?.isShowing == true) return
        shopListDialog = ReturnBatteryShopListDialog(requireContext()).apply {
            setOnDismissListener {
                binding.locationMap.resetCurrentClickMarker()
            }
            showDialog(
                shopOutletList,
                returnBatteryViewModel.getReturnBatteryRemainTime().value,
                true,
                eventProxy::navigation,
                eventProxy::returnBattery,
                eventProxy::countDownFinish
            )
        }
    }

    /**
     * Loading is hidden for every result; only a success closes the shop dialog and leaves the
     * screen.
     */
    internal fun observePersonReturnBattery(result: Resource<ReturnBatteryDTO.ReturnBattery>) {
        hideGlobalLoading()
        if (result is Resource.Success) {
            shopListDialog?.dismiss()
            safePopBackStack()
        }
    }

    inner class EventProxy {
        /**
         * The start pair holds nulls when no location was captured; a non-null message returned by
         * toAppNavigation is shown as a toast.
         */
        fun navigation(mapNavigationDO: MapNavigationDO) {
            toAppNavigation(
                requireContext(),
                start = Pair(
                    currentLocation?.latitude,
                    currentLocation?.longitudu
                ),
                end = Pair(mapNavigationDO.latitude, mapNavigationDO.longitudu),
                endAddress = mapNavigationDO.endAddress.orEmpty()
            )?.let { this@ReturnBatteryFragment.toast(it) }
        }

        fun scanReturnBattery() {
            // Starts the cabinet return through the battery view model, passing this fragment,
            // then closes the cabinet list.
            batteryViewModel.returnBatteryHaveBattery(this@ReturnBatteryFragment, args.rentNo)
            cabinetListDialog?.dismiss()
        }

        /**
         * The manual return request is sent only after the user confirms this dialog.
         */
        fun returnBattery() {
            CommonTipsDialog(
                this@ReturnBatteryFragment.requireActivity(),
                title = "归还确认",
                describe = "您已经到达网点并归还电池了吗？",
                confirmText = "确认",
                cancelText = "取消",
                tipsConfirm = { fetchReturnBattery() }
            ).show()
        }

        fun countDownFinish() {
            safePopBackStack()
        }

        /**
         * Refreshes the list for the current mode; self mode fetches only after location
         * permission is granted. The map is then centred on the location captured in onCreateView.
         */
        fun location() {
            when (args.returnBatteryType) {
                "personReturnBattery" -> returnBatteryViewModel.fetchShopList(args.rentNo)
                "selfReturnBattery" -> PermissionUtil().location(this@ReturnBatteryFragment) {
                    if (it) {
                        returnBatteryViewModel.fetchCabinetList(args.rentNo)
                    }
                }
            }
            binding.locationMap.showCurrentLocation(currentLocation)
        }

        /**
         * Marker taps open the matching list dialog, and a null list is ignored.
         */
        fun markerBikeCabinet(bikeCabinetList: List<BikeCabinet>?) {
            bikeCabinetList?.let { showCabinetListDialog(it) }
        }

        fun markerShop(shopOutletList: List<ShopOutlet>?) {
            shopOutletList?.let { showShopListDialog(it) }
        }
    }
}
