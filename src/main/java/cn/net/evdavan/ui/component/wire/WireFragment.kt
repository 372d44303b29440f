/*
 * Runs the charging-cable screen: a map and list of cabinets, the cable price, buying and paying,
 * and the user's cable orders. onCreateView binds the views and routes adapter and map events
 * through small listener objects into EventProxy. onViewCreated subscribes to WireViewModel's
 * LiveData and starts the first fetches. Each order-list load finds the unpaid order and restarts
 * a pay countdown whose ticks update that row; at zero the list is reloaded. Taking a cable (by
 * scan or at the nearest cabinet) polls the take result until the server stops asking, then opens
 * the result page, whose "takeWireResult" reply reloads the orders. wirePrice and wireCabinets
 * cache the last responses for buying, paying and picking a cabinet.
 */
package cn.net.evdavan.ui.component.wire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WireFragmentBinding
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.TakeWireDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.FaqDialog
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Charging-cable rental: the cabinets that hold cables on a map and in a list, the price, buying
 * and paying, and the user's cable orders (pay, cancel, refund, take by scanning a cabinet).
 */
@AndroidEntryPoint(Fragment::class)
class WireFragment : Hilt_WireFragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WireFragmentBinding
    val wireViewModel by viewModels<WireViewModel>()
    /**
     * Scoped to the activity, so other screens of the activity share this location. It is read
     * once when the view is created.
     */
    private val locationViewModel by activityViewModels<LocationViewModel>()
    /**
     * Start point for in-app navigation. It stays null when no location was known at view
     * creation.
     */
    var currentLocation: LocationDO? = null
    val orderAdapter = WireOrderAdapter()
    private val cabinetAdapter = WireCabinetAdapter()
    /**
     * An inner class, so its handlers read this fragment's wirePrice, wireCabinets and adapters
     * directly.
     */
    private val eventProxy = EventProxy()
    /**
     * Null until the wire info loads successfully. buyWire refuses without it, and payWireOrder
     * uses it when an order carries no rmb.
     */
    private var wirePrice: Number? = null
    /**
     * The full cabinet list from the last successful map load. The list adapter is narrowed from
     * it, and noCodeTakeWire picks the nearest entry.
     */
    private var wireCabinets: List<WireMapListDTO.WireMapListInfo>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WireFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Registered with the fragment as lifecycle owner, so the callback goes away with the
        // fragment. Back then pops the nav stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack() }
        binding.root.findViewById<View>(R.id.wire_toolbar_back).setOnClickListener { findNavController().popBackStack() }
        // Forwards the fragment's lifecycle events to the map view, together with the saved state.
        lifecycle.addObserver(binding.locationMap.MapViewLifecycleObserver(binding.locationMap, savedInstanceState))
        // Only a location already known at this moment centres the map here.
        locationViewModel.locationLiveData.value?.let {
            currentLocation = it
            binding.locationMap.updateLocation(it)
        }
        binding.locationMap.markerBikeCabinetListener = OnCreateViewCabinet(eventProxy)
        binding.locationMap.mapClickWithoutMarkerListener = OnCreateViewClickMap(this)
        binding.wireCabinetList.layoutManager = LinearLayoutManager(requireContext())
        binding.wireCabinetList.adapter = cabinetAdapter
        cabinetAdapter.navigation = EventProxyWireCabinet(eventProxy)
        binding.wireOrderList.layoutManager = LinearLayoutManager(requireContext())
        binding.wireOrderList.adapter = orderAdapter
        // Each order-row action is wrapped in its own listener object. Most forward to EventProxy;
        // the no-code take gets the fragment itself.
        orderAdapter.closeWireOrder = ObserveWireOrderClose(eventProxy)
        orderAdapter.payWireOrder = ObserveWireOrderPay(eventProxy)
        orderAdapter.callManager = ObserveWireOrderCallManager(eventProxy)
        orderAdapter.scanCodeTakeWire = ObserveWireOrderScanCode(eventProxy)
        orderAdapter.noCodeTakeWire = ObserveWireOrderNoCode(this)
        orderAdapter.wireOrderRefund = ObserveWireOrderRefund(eventProxy)
        binding.chipBuyWire.setOnClickListener { eventProxy.buyWire() }
        binding.wireHistory.setOnClickListener { findNavController().navigate(R.id.takeWireHistoryFragment) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions are made before the fetches below start, so the first results reach these
        // observers.
        observe(wireViewModel.wireInfoInfo, OnViewCreatedWireInfo(this))
        observe(wireViewModel.wireMapInfoList, OnViewCreatedMapList(this))
        observe(wireViewModel.wireOrderList, OnViewCreatedWireOrder(this))
        observe(wireViewModel.aliPaySdkResultLiveData, OnViewCreatedPay(this))
        observe(wireViewModel.countDownNumLiveData, OnViewCreatedCountDown(this))
        observe(wireViewModel.takeWireLiveData, ::observeTakeWire)
        observe(wireViewModel.takeWireResultLiveData, ::observeTakeWireResult)
        // The result page reports back when it closes; the taken order has left the list then.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("takeWireResult")
            ?.observe(viewLifecycleOwner) { fetchWireOrderList() }
        // Asks for the location permission and hands the outcome to EventProxyLocation.
        PermissionUtil().location(this, EventProxyLocation(this))
        wireViewModel.fetchWireInfo()
        // requireArguments throws when the fragment has no arguments. A missing "orderIds" key
        // sends an empty list.
        wireViewModel.fetchWireMapList(requireArguments().getIntArray("orderIds")?.toList().orEmpty(), false)
        fetchWireOrderList()
    }

    override fun onDestroyView() {
        // The ViewModel outlives the view, so the timer is stopped here. observeWireOrder starts
        // it again after the next list load.
        wireViewModel.cancelCountDownTimer()
        super.onDestroyView()
    }

    fun fetchWireOrderList() = wireViewModel.fetchWireOrderList()

    fun observeWireInfoInfo(res: Resource<WireInfoDTO.WireInfoInfo>?) {
        when (res) {
            is Resource.Success -> {
                wirePrice = res.data?.wirePrice
                // Shows "--" until a price has arrived.
                binding.wirePrice.text = "转接线 ${wirePrice?.toMoney() ?: "--"}元"
            }
            is Resource.DataError -> toast(res.safeErrorMessage)
            else -> {}
        }
    }

    fun observeWireMapInfoList(res: Resource<List<WireMapListDTO.WireMapListInfo>>?) {
        // Loading and error states leave the cached cabinets and markers as they are.
        if (res !is Resource.Success) return
        wireCabinets = res.data
        // Resets the list to every cabinet of the new response, dropping any narrowing from a
        // marker.
        clickMapWithout()
        // Cabinets without both coordinates get no marker. The rest are grouped by position, so
        // cabinets at one spot share a marker. For example, three cabinets, two of them at the
        // same point, make two groups.
        binding.locationMap.addBikeCabinetMarkersToMap(
            res.data.orEmpty()
                .filter { it.latitudeManual != null && it.longitudeManual != null }
                .map { BikeCabinet(devId = it.devId, name = it.name, address = it.address, installPosition = it.installPosition,
                    latitudeManual = it.latitudeManual, longitudeManual = it.longitudeManual, distance = it.distance) }
                .groupBy { Pair(it.latitudeManual, it.longitudeManual) }
                .map { Pair(it.key, it.value) },
            true,
            false
        )
    }

    /** Shows every cabinet in the list again, after a marker narrowed it. */
    fun clickMapWithout() {
        cabinetAdapter.setWireCabinetList(wireCabinets)
        cabinetAdapter.notifyDataSetChanged()
    }

    fun observeWireOrder(res: Resource<WireOrderListDTO.WireOrderList>?) {
        // An error shows a toast and then falls through to the return below, leaving the old list
        // shown.
        if (res is Resource.DataError) toast(res.safeErrorMessage)
        if (res !is Resource.Success) return
        val list = res.data?.list
        orderAdapter.wireOrderList = list
        // The first unpaid order, or -1 when there is none or the list is null.
        val waitPayIndex = list?.indexOfFirst { it.isWaitPay() } ?: -1
        wireViewModel.saveWaitPayIndex(waitPayIndex)
        wireViewModel.cancelCountDownTimer()
        // Each load cancels the old timer and starts a new one from the full PAY_TIME_MILLIS.
        if (waitPayIndex >= 0) wireViewModel.startCountDown(PAY_TIME_MILLIS)
        // Both flags come from the same index, so buying is disabled exactly when an unpaid order
        // exists.
        setChipBuyWireUI(waitPayIndex < 0, waitPayIndex >= 0)
        orderAdapter.notifyDataSetChanged()
    }

    /** Shows the time left to pay on the unpaid order; at 0 the list is fetched again. */
    fun observeCountDownPay(millisecond: Long) {
        // Negative ticks are ignored.
        if (millisecond < 0) return
        // An index of -1 or one past the list's end gives null, so ticks, including the final 0,
        // are dropped when no unpaid row is shown.
        val order = orderAdapter.wireOrderList?.getOrNull(wireViewModel.waitPayIndexLiveData.value ?: -1) ?: return
        if (millisecond == 0L) {
            fetchWireOrderList()
            return
        }
        val seconds = millisecond / 1000
        // Whole minutes and leftover seconds. For example, 125000 ms gives 125 s and shows
        // "02:05".
        order.showCountDownTime = String.format("%02d:%02d", seconds / 60, seconds % 60)
        orderAdapter.notifyItemChanged(wireViewModel.waitPayIndexLiveData.value ?: return)
    }

    /** Buying is closed while an order waits for payment. */
    fun setChipBuyWireUI(enabled: Boolean, waitPay: Boolean) {
        binding.chipBuyWire.isEnabled = enabled
        binding.chipBuyWire.text = if (waitPay) "待支付" else getString(R.string.wire_buy)
    }

    fun createOrder(wirePrice: Number) {
        // A new order is only shown after the list reloads, which also starts its pay countdown.
        wireViewModel.fetchOrderCreate(requireActivity(), wirePrice) { success, _, message ->
            if (success) fetchWireOrderList() else showErrorDialog("购买失败", message)
        }
    }

    /**
     * Loading returns early. Success and error both reload the list so the order's state is
     * refreshed.
     */
    fun observeWireOrderPay(res: Resource<AliPaySdkResult>) {
        when (res) {
            is Resource.Success -> toast("支付成功")
            is Resource.DataError -> toast(res.safeErrorMessage)
            else -> return
        }
        fetchWireOrderList()
    }

    fun showErrorDialog(title: String?, msg: String) {
        // hideCancel leaves a single acknowledge button.
        CommonTipsDialog(requireContext(), title.orEmpty(), msg, "我知道了", hideCancel = true).show()
    }

    /** Takes without scanning at the nearest cabinet that holds cables. */
    fun noCodeTakeWire(orderInfo: WireOrderListDTO.WireOrderInfo) {
        // A cabinet with no distance counts as farthest. For example, distances 2.0, null and 0.5
        // pick the 0.5 cabinet. An empty or null list yields null.
        val devId = wireCabinets?.minByOrNull { it.distance ?: Double.MAX_VALUE }?.devId
        if (devId == null) {
            toast("附近暂无可取线的柜子")
            return
        }
        // Stored in the ViewModel because observeTakeWireResult needs the order after the
        // asynchronous take finishes.
        wireViewModel.setCurrentWireOrderInfo(orderInfo)
        // "true" marks a take without a scan; the scan path sends "false".
        wireViewModel.fetchWireTake(orderInfo.orderNo, devId, "true")
    }

    private fun observeTakeWire(res: Resource<TakeWireDTO.TakeWire>) {
        when (res) {
            is Resource.Success -> res.data?.let { wireViewModel.fetchWireResult(it.orderNo, it.txnNo, true) }
            is Resource.DataError -> showErrorDialog("取线失败", res.safeErrorMessage)
            else -> {}
        }
    }

    private fun observeTakeWireResult(res: Resource<CabinetResultDTO.CabinetResult>) {
        when (res) {
            is Resource.Success -> {
                val result = res.data ?: return
                val order = wireViewModel.wireOrderInfo.value ?: return
                // Any missing piece (result, order or txnNo) ends the flow silently.
                val txnNo = wireViewModel.takeWireLiveData.value?.data?.txnNo ?: return
                // Each "continue" answer immediately starts the next query with the same order and
                // txnNo.
                if (result.continuePolling == "continue") {
                    wireViewModel.fetchWireResult(order.orderNo, txnNo, true)
                    return
                }
                // The result page receives the notice, the manager phone, and "success" or "fail"
                // from result.flag.
                findNavController().navigate(
                    R.id.wireResultFragment,
                    WireResultFragmentArgs(result.noticeMsg, order.managerPhone, if (result.flag) "success" else "fail").toBundle()
                )
            }
            is Resource.DataError -> showErrorDialog("取线失败", res.safeErrorMessage)
            else -> {}
        }
    }

    inner class EventProxy {
        fun buyWire() {
            // toast returns Unit, so this shows the message and leaves buyWire.
            val price = wirePrice ?: return toast("未获取到转接线价格")
            // A cable already bought but not taken changes both the question and the confirm
            // action.
            val waitTake = orderAdapter.wireOrderList?.any { it.isWireWaitTake() } == true
            CommonTipsDialog(
                requireContext(), "购买转接线",
                if (waitTake) "您还有未取走的转接线，确定再买一根吗？" else "转接线 ${price.toMoney()}元，确认购买？",
                "确定", "取消",
                tipsConfirm = if (waitTake) EventProxyBuyWire2(this@WireFragment, price) else EventProxyBuyWire1(this@WireFragment, price)
            ).show()
        }

        fun navigation(info: WireMapListDTO.WireMapListInfo?) {
            info ?: return
            // A non-null return from toAppNavigation is a message, shown as a toast.
            toAppNavigation(
                requireContext(),
                start = Pair(currentLocation?.latitude, currentLocation?.longitudu),
                end = Pair(info.latitudeManual, info.longitudeManual),
                endAddress = info.name.orEmpty()
            )?.let { toast(it) }
        }

        /** A marker shows only its cabinets in the list. */
        fun wireCabinet(cabinetList: List<BikeCabinet>?) {
            val ids = cabinetList?.map { it.devId }.orEmpty()
            // Keeps only cached cabinets whose devId appears in the tapped marker's group.
            cabinetAdapter.setWireCabinetList(wireCabinets?.filter { it.devId in ids })
            cabinetAdapter.notifyDataSetChanged()
        }

        fun callManager(orderInfo: WireOrderListDTO.WireOrderInfo) {
            FaqDialog().showConsumerHotLine(this@WireFragment, "联系管理员", orderInfo.managerPhone)
        }

        fun closeWireOrder(orderInfo: WireOrderListDTO.WireOrderInfo) {
            CommonTipsDialog(requireContext(), "取消订单", "确定取消该转接线订单吗？", "确定", "取消",
                tipsConfirm = EventProxyCloseWireOrder(this@WireFragment, orderInfo)).show()
        }

        fun payWireOrder(orderInfo: WireOrderListDTO.WireOrderInfo) {
            // Uses the order's own amount first, then the current price. With neither, nothing
            // happens.
            val rmb = orderInfo.rmb ?: wirePrice ?: return
            wireViewModel.fetchWireOrderPay(requireActivity(), orderInfo.orderNo, rmb, EventProxyPayWireOrder(this@WireFragment))
        }

        fun wireOrderRefund(orderInfo: WireOrderListDTO.WireOrderInfo) {
            CommonTipsDialog(requireContext(), "申请退款", "确定申请退款吗？", "确定", "取消",
                tipsConfirm = EventProxyWireOrderRefund(this@WireFragment, orderInfo, this)).show()
        }

        fun showRefundSuccessDialog(msg: String?) {
            CommonTipsDialog(requireContext(), "", msg ?: "退款申请已提交", "我知道了",
                tipsConfirm = EventProxyShowRefundSuccessDialog, hideCancel = true).show()
        }

        fun scanCodeTakeWire(orderInfo: WireOrderListDTO.WireOrderInfo) {
            startScanner(requireContext(), "请扫描转接线柜二维码") { result ->
                if (result is QrDetail.Cabinet) {
                    // A cabinet QR code without data is ignored.
                    val devId = result.data ?: return@startScanner
                    wireViewModel.setCurrentWireOrderInfo(orderInfo)
                    wireViewModel.fetchWireTake(orderInfo.orderNo, devId, "false")
                } else if (result !is QrDetail.NoScanner) {
                    toast("请扫描正确的换电柜二维码")
                }
            }
        }
    }

    private companion object {
        /** Time an unpaid cable order stays open. */
        const val PAY_TIME_MILLIS = 15 * 60 * 1000L
    }
}
