/*
 * Shows the first order of a list as one card on the home screen and sends card actions to lambda
 * properties that the hosting screen assigns. setOrderList keeps a one-item list, starts the pay
 * and return countdowns, and asks the host to start a battery-info timer; battery readings come
 * back through updateBatteryElectricity and are written into the same items the adapter binds. The
 * pay countdown runs in HomeOrderListViewModel and arrives through countDownNumLiveData, while the
 * return countdown runs on a java.util.Timer whose ticks are posted to the main thread. Binding
 * calls top-level helpers that first reset a recycled card and then fill it step by step, with
 * later steps overriding visibility set by earlier ones.
 */
package cn.net.evdavan.ui.component.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.net.evdavan.R
import cn.net.evdavan.databinding.HomeOrderLayoutBinding
import cn.net.evdavan.databinding.OrderCardItemLayoutBinding
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.home.cardButton.ActionType
import cn.net.evdavan.ui.component.home.cardButton.OrderButtonManager
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView
import cn.net.evdavan.util.CountDownTimerUtil
import cn.net.evdavan.util.ViewBindingClickAdapter
import cn.net.evdavan.util.fromHtmlCompatible
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safeValue
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint
import cn.net.evdavan.util.statistics.CosBuriedPoint
import java.util.Timer
import javax.inject.Inject
import java.util.TimerTask
import kotlin.math.abs

@AndroidEntryPoint(Fragment::class)
class HomeOrderListFragment : Hilt_HomeOrderListFragment(), IBottomSheetCallback {

    /**
     * Injected by Hilt before the fragment is used; it is not read anywhere in this class.
     */
    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    /**
     * Root layout binding, null until onCreateView runs. The view holders reach into it to change
     * the list background and bottom gradient when the fold state changes.
     */
    var orderRootBinding: HomeOrderLayoutBinding? = null

    /**
     * Created in onCreateView, so checkCountDownTimeOrder checks isInitialized before using it
     * when setOrderList arrives before the view exists.
     */
    private lateinit var homeOrderListViewModel: HomeOrderListViewModel

    /**
     * Each action property is a lambda that does nothing by default, so a card can be bound before
     * the host assigns handlers; the fragment only invokes them.
     */
    var topButtonClick: () -> Unit = {}     // 顶部按钮点击
    var takeBattery: (item: OrderListDTO.OrderItem) -> Unit = {}    // 取电
    var exchangeBattery: (item: OrderListDTO.OrderItem) -> Unit = {}    // 换电
    var deposit: (item: OrderListDTO.OrderItem) -> Unit = {}    // 寄存
    var orderDetail: (item: OrderListDTO.OrderItem) -> Unit = {}    // 查看订单详情
    var closeOrder: (item: OrderListDTO.OrderItem) -> Unit = {}    // 关闭订单
    var renewOrder: (item: OrderListDTO.OrderItem) -> Unit = {}  //订单续租
    var quitLease: (item: OrderListDTO.OrderItem) -> Unit = {}  //订单退租

    var noCodeExchange: (item: OrderListDTO.OrderItem) -> Unit = {}  // 无码换电
    var selfExchange: (item: OrderListDTO.OrderItem) -> Unit = {}  // 自助换电
    /**
     * Takes the comma-joined battery numbers from getBatteryNos and a delay in milliseconds, as
     * passed by fetchBatteryInfo.
     */
    var startBatteryInfoTimer: (String, Long) -> Unit = { _, _ -> }   // 开始获取当前电池信息定时器
    var clearBatteryInfoTimer: () -> Unit = {}  //停止重复获取电池信息的定时器

    //取消归还
    var cancelReturnBattery: (item: OrderListDTO.OrderItem, warmTips: String?) -> Unit = { _, _ -> }
    /**
     * Called from the RETURN_SELF button in handleButton.
     */
    var selfReturnBattery: (item: OrderListDTO.OrderItem) -> Unit = {}
    /**
     * Invoked when a return-apply countdown reaches zero in startCountDownTimer.
     */
    var refreshOrderList: () -> Unit = {}  //刷新订单

    /**
     * The card's freeze button calls this; unFreezeOrder is wired to the EPIDEMIC_THAW button.
     */
    var freezeOrder: (item: OrderListDTO.OrderItem) -> Unit = {}
    var unFreezeOrder: (item: OrderListDTO.OrderItem) -> Unit = {}

    /**
     * Shared by the card's folded view and the header wait-activate entry.
     */
    var manualActiveDayPool: () -> Unit = {}

    /** 折叠状态改变时的回调 */
    var onClickFolded: (Boolean) -> Unit = {}

    /**
     * Holds at most one item, set only by setOrderList. getItemCount, getBatteryNos and
     * updateBatteryElectricity check isInitialized first, while onBindViewHolder and
     * observeCountDownPay index into it directly.
     */
    private lateinit var orderList: List<OrderListDTO.OrderItem>
    /**
     * Both view models are scoped to the activity, so state such as dayPoolOrderList and the
     * order-list fetch is shared with other screens.
     */
    val faqViewModel: FaqViewModel by activityViewModels()
    val orderViewModel: OrderViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager attaches the returned root.
        orderRootBinding = HomeOrderLayoutBinding.inflate(inflater, container, false)

        homeOrderListViewModel =
            ViewModelProvider(this)[HomeOrderListViewModel::class.java]

        // The adapter is a field created with the fragment, so it can already be notified before
        // this list exists.
        orderRootBinding?.homeOrderList?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext())
            val dividerWithoutLastItemDecoration = DividerWithoutLastItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            AppCompatResources.getDrawable(requireContext(), R.drawable.card_split_line)?.let { drawable ->
                dividerWithoutLastItemDecoration.setDrawable(drawable)
            }
            it.addItemDecoration(dividerWithoutLastItemDecoration)
            it.isNestedScrollingEnabled = true
            // When setOrderList ran before the view was created, the ViewModel did not exist then,
            // so the pay countdown is started here instead.
            if (this@HomeOrderListFragment::orderList.isInitialized)
                checkCountDownTimeOrder(orderList)
        }

        // The float line at the top of the layout calls the host's topButtonClick.
        ViewBindingClickAdapter.setOnClick(orderRootBinding?.floatLine) {
            topButtonClick()
        }

        (orderRootBinding?.homeOrderList?.itemAnimator as? SimpleItemAnimator)?.let {
            //关闭item变化动画
            it.changeDuration = 0
        }

        // The binding was just assigned above, so the non-null assertion holds here.
        return orderRootBinding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emitted value is a remaining pay time in milliseconds, formatted by
        // observeCountDownPay.
        observe(homeOrderListViewModel.countDownNumLiveData, this::observeCountDownPay)

        // Applies any wire info that arrived before the view existed, because settingWireOnOff
        // does nothing to views while the binding is null.
        settingWireOnOff()

    }


    /**
     * 设置并显示订单列表，只显示第一条订单
     */
    fun setOrderList(orderList: List<OrderListDTO.OrderItem>) {

        // Only the first order is kept; for an empty input the list becomes empty, the card
        // disappears and the countdown check returns early.
        this.orderList = if (orderList.isNotEmpty()) listOf(orderList.first()) else emptyList()
        // This receives the one-item field, so countdown indexes refer to positions in the shown
        // list.
        checkCountDownTimeOrder(this.orderList)
        // The whole list is refreshed because the single item may be a different order.
        adapter.notifyDataSetChanged()
        // Asks the host to start the battery-info timer after a 300 * 1000 ms delay, that is 300
        // seconds.
        fetchBatteryInfo(300 * 1000L)
    }


    /**
     * first switches the wire entry on or off, second is an optional tip text, and third is the
     * order ids passed to the wire screen.
     */
    var wireOnOffInfo: Triple<Boolean, String?, List<Int>?>? = null
    /**
     * The first call only updates the entry's visibility. With isSecond set and the entry on, a
     * non-blank tip is shown in a dialog whose confirm refetches the order list. A null or blank
     * tip goes straight to the wire screen with the ids, or an empty array when there are none.
     * With the entry off, a toast is shown.
     */
    fun setWireOnOff(result: Triple<Boolean, String?, List<Int>?>, isSecond: Boolean = false) {
        wireOnOffInfo = result
        settingWireOnOff()
        if (isSecond) {
            wireOnOffInfo?.let {
                info ->
                if (info.first) {
                    info.second?.let {
                            str ->
                        if (str.isNotBlank()) {
                            //有提示内容时先弹窗提示
                            CommonTipsDialog(
                                requireContext(),
                                describe = str,
                                confirmText = "我知道了",
                                tipsConfirm = {
                                    orderViewModel.fetchOrderList()
                                },
                                hideCancel = true
                            ).show()
                        }else {
                            // Both branches that navigate read the ids from the stored field,
                            // which was set to result at the start of this call.
                            val list: List<Int>? = wireOnOffInfo?.third
                            findNavController().safeNavigate(
                                HomeFragmentDirections.actionHomeFragmentToWireFragment(
                                    orderIds = list?.toIntArray() ?: intArrayOf()
                                )
                            )
                        }
                    } ?: run {
                        val list: List<Int>? = wireOnOffInfo?.third
                        findNavController().safeNavigate(
                            HomeFragmentDirections.actionHomeFragmentToWireFragment(
                                orderIds = list?.toIntArray() ?: intArrayOf()
                            )
                        )
                    }

                } else {
                    // Shown only on the second step when the entry is off.
                    toast("暂时无法购买")
                }
            }

        }
    }


    /**
     * Shows clWire only when wire info exists and its first flag is true; in every other case it
     * is set to GONE. Tapping it asks the view model for a second confirmation.
     */
    private fun settingWireOnOff() {
        wireOnOffInfo?.let {
            info ->
            if (info.first ) {
                orderRootBinding?.clWire?.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        orderViewModel.fetchSecondConfirmWireOnOff()
                    }
                }
            } else {
                orderRootBinding?.clWire?.apply {
                    visibility = View.GONE
                }
            }
        } ?: kotlin.run {
            orderRootBinding?.clWire?.apply {
                visibility = View.GONE
            }
        }
    }


    /**
     * 检查等待支付订单的倒计时及归还申请的倒计时
     */
    private fun checkCountDownTimeOrder(orderList: List<OrderListDTO.OrderItem>) {
        // An empty list leaves any running countdown untouched.
        if (orderList.isEmpty()) return

        // Set when any item needs the return countdown, so that one timer serves all such items.
        var hasReturnApply = false
        orderList.forEachIndexed { index, item ->
            val remainTime = item.remainTime ?: 0L
            // A null remaining time counts as 0, which skips both countdowns.
            val returnRemainTime = item.returnRemainTime ?: 0L
            // Each matching item resets the ViewModel countdown and saves its index, so with
            // several waiting orders the last one wins. With the one-item list the index is always
            // 0, which matches what observeCountDownPay reads.
            if (item.combineStatus == OrderState.REVIEWED_WAIT_PAY && remainTime > 0) {
                if (this::homeOrderListViewModel.isInitialized) {
                    homeOrderListViewModel.cleared()
                    homeOrderListViewModel.saveIndex(index)
                    homeOrderListViewModel.startCountDown(remainTime)
                }
            } else if (item.combineStatus == OrderState.RETURN_APPLY && returnRemainTime > 0) {
                // Fills the display text now so the card shows the time before the first timer
                // tick one second later.
                item.showReturnRemainTime = CountDownTimerUtil.getCountDownTime(returnRemainTime)
                hasReturnApply = true
            }
        }

        if (hasReturnApply) {
            startCountDownTimer(orderList)
        }
    }

    /**
     * Bound to the main looper, so work posted from the Timer thread runs where the adapter reads
     * the items.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * At most one timer is kept; startCountDownTimer cancels the previous one before creating
     * another.
     */
    var countDownTimer: Timer? = null

    /**
     * The timer ticks every 1000 ms after a 1000 ms delay. Each tick takes 1000 ms off every
     * return-apply item that still has time left and rebuilds its display text. For example,
     * 120000 ms left becomes 119000 ms after one tick.
     */
    private fun startCountDownTimer(orderList: List<OrderListDTO.OrderItem>) {
        // Cancels the previous timer so that repeated calls do not subtract time twice per second.
        clearCountDownTime()
        countDownTimer = Timer()
        countDownTimer?.schedule(object : TimerTask() {
            override fun run() {
                // The items are updated on the main thread, where the adapter reads them.
                handler.post {
                // The list passed in is the fragment's own list, so the changes show up on the
                // next bind.
                orderList.forEach { item ->
                    if (item.combineStatus == OrderState.RETURN_APPLY
                        && (item.returnRemainTime ?: 0L) > 0L) {
                        // Writes straight into the stored item; onBindViewHolder copies it at bind
                        // time, so the card shows the new value.
                        item.returnRemainTime = item.returnRemainTime?.minus(1000)
                        if ((item.returnRemainTime ?: 0L) <= 0L) {
                            // 倒计时结束 刷新订单
                            this@HomeOrderListFragment.refreshOrderList()
                            // Here this is the TimerTask, so only this task stops; the Timer
                            // itself is cleared by clearCountDownTime or the next
                            // startCountDownTimer.
                            this.cancel()
                            // Leaves the rest of the tick, so no further items are counted down
                            // and no redraw is posted.
                            return@post
                        }
                        item.showReturnRemainTime = CountDownTimerUtil.getCountDownTime(
                            item.returnRemainTime
                        )
                        // Posted again, so the redraw happens after the current tick's updates
                        // have finished.
                        handler.post {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                }
            }

        }, 1000, 1000)
    }

    /**
     * Also callable by the host, for example when the card is no longer needed.
     */
    fun clearCountDownTime() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The value is in milliseconds despite the parameter name. For 3725000: s = 3725, hour = 1,
     * minutes = (3725 - 3600) / 60 = 2, seconds = 5, giving "01:02:05". For 125000 the hour is 0,
     * so only "02:05" is shown. Negative values are ignored.
     */
    private fun observeCountDownPay(second: Long) {

        if (second >= 0) {
            // 格式化剩余支付时间
            val s = second / 1000
            val hour = s / 3600
            val minutes = (s - (hour * 3600)) / 60
            val seconds = s - (hour * 3600) - (minutes * 60)

            val countDownText =
                if (hour == 0L)
                    "${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"
                else
                    "${if (hour < 10) "0$hour" else hour}:${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"

            // The index saved by checkCountDownTimeOrder; null or -1 means no order is waiting to
            // pay.
            val homeOrderIndex = homeOrderListViewModel.waitPayIndexLiveData.value

            if (homeOrderIndex == null || homeOrderIndex == -1) return

            // Written into the stored item; the adapter reads it when it next binds.
            orderList[homeOrderIndex].countDownTime = countDownText
            // At zero the list is fetched again rather than redrawn, so the card can move on to
            // its next status.
            if (second == 0L) {
                orderViewModel.fetchOrderList()
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Joins the distinct non-empty battery numbers with commas. An item is skipped if its number
     * already appears in the string, so two orders both with "B1" give "B1". The trailing comma is
     * removed, and the result is empty when the list is unset or has no numbers.
     */
    private fun getBatteryNos(): String {
        var batteryNosStr = ""
        if (this::orderList.isInitialized && orderList.isNotEmpty()) {
            for (item in orderList) {
                if (item.batteryNo != null && item.batteryNo.isNotEmpty()) {
                    if (!batteryNosStr.contains(item.batteryNo)) batteryNosStr += "${item.batteryNo},"
                }
            }
            if (batteryNosStr.isNotEmpty() && batteryNosStr.endsWith(",")) {
                batteryNosStr = batteryNosStr.substring(0, batteryNosStr.length - 1)
            }
        }
        return batteryNosStr

    }

    // 主动请求一次 需要等待首次面部验证完成之后才请求
    var isFirstRequestBatteryElectricity = true
    /**
     * Copies soc and online status onto every order whose battery number matches. Orders without a
     * match keep their old values, and a null or empty list changes nothing, not even a redraw.
     */
    fun updateBatteryElectricity(batteryList: List<BatteryElectricityDTO.BatteryElectricity>?) {
        if (!batteryList.isNullOrEmpty()) {
            if (this::orderList.isInitialized && orderList.isNotEmpty()) {
                for (item in batteryList) {
                    for (order in orderList) {
                        if (order.batteryNo == item.batteryNo) {
                            order.remainCapacity = item.soc
                            order.onlineStatus = item.onlineStatus
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While face verification is pending, no fetch is started and the first-request flag stays
        // true.
        if (GlobalRepository.isNeedFaceVerify().value == true) return
        if (!isFirstRequestBatteryElectricity) fetchBatteryInfo()
        else isFirstRequestBatteryElectricity = false
    }

    override fun onPause() {
        super.onPause()

        // Mirrors onResume: the host's timer is left running while face verification is pending.
        if (GlobalRepository.isNeedFaceVerify().value == true) return
        clearBatteryInfoTimer()
    }

    /**
     * With the default delay of 0 the host is asked to fetch at once; setOrderList passes 300
     * seconds.
     */
    private fun fetchBatteryInfo(delay: Long = 0) {

        startBatteryInfoTimer(getBatteryNos(), delay)
    }

    var cardFoldedState = false
    /**
     * Every card is redrawn, and setCardStatus applies the new state to the card and to the list's
     * background.
     */
    fun setOrderFoldedState(isFoldedState: Boolean) {
        cardFoldedState = isFoldedState
        adapter.notifyDataSetChanged()
    }

    /**
     * Inner class, so it reads orderList and cardFoldedState from this fragment.
     */
    val adapter = HomeOrderAdapter()

    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Part of IBottomSheetCallback; both callbacks are left empty here.
     */
    override fun onSlide(slideOffset: Float) {}

    override fun onStateChanged(newState: Int) {}

    inner class HomeOrderAdapter : RecyclerView.Adapter<HomeOrderViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeOrderViewHolder {
            val binding = OrderCardItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return HomeOrderViewHolder(binding)
        }

        override fun onBindViewHolder(holder: HomeOrderViewHolder, position: Int) {
            // True when the activity-scoped day-pool list is not null and not empty.
            val showDayPool = !orderViewModel.dayPoolOrderList.value.isNullOrEmpty()
            // Binds a copy that carries the day-pool flag, so click handlers receive the copy,
            // while countdown and battery updates go to the stored item.
            holder.bind(orderList[position].copy(showDayPool = showDayPool))
        }

        /**
         * 0 until setOrderList has run, so the list can be attached before data arrives.
         */
        override fun getItemCount(): Int =
            if (this@HomeOrderListFragment::orderList.isInitialized)
                orderList.size
            else 0
    }

    inner class HomeOrderViewHolder(val binding: OrderCardItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * initUI runs first because a recycled card keeps the previous order's views. handleInfo
         * runs before handleButton because the button row can hide the header renew entry that
         * handleInfo showed.
         */
        fun bind(order: OrderListDTO.OrderItem) {
            initUI(this@HomeOrderListFragment, binding)

            handleCard(order)

            handleInfo(order)

            handlePowerBar(order)

            handleButton(this@HomeOrderListFragment, binding, order)
        }

        fun handleInfo(order: OrderListDTO.OrderItem) {

            // The status text is chosen by getStatusText, defined further down.
            binding.orderState.text = this@HomeOrderListFragment.getStatusText(order)
            headerGotoRenewVisible(this@HomeOrderListFragment, binding, order, order.isRenewVisible)
            headerWaitActivateVisible(this@HomeOrderListFragment, binding, order.showWaitActivate)

            // The first match wins: auto pause, then freezing, overdue, manual pause, more than 3
            // days left, and otherwise the expiring text. For example, 5 days left shows "服务期剩余 5
            // 天", and 2 days left goes to showExpiring and shows "明天到期".
            when {
                order.isAutoPause -> showAutoPause(binding, order)
                order.isFreezing -> hideOrderInfo(binding)
                order.isOverdue -> showOverdue(binding, order)
                order.isPause -> showOrderInfo(binding, "暂停剩余", order.pauseRemainDay.toString(), "天，可随时取电")
                order.rentRemainDay.safeValue() > 3 -> showOrderInfo(binding, "服务期剩余", order.rentRemainDay.safeValue().toString(), "天")
                else -> showExpiring(binding, order)
            }

            // Both helpers run after the when block because they may hide the lease info box it
            // just filled.
            handleShopReturnBatteryCountdown(binding, order)
            handleLeaseOrQuitWaitPay(binding, order)

            // Only visibility is set here; the freeze box's text and button are filled in
            // handleButton.
            binding.applyFreezeBox.visibility = if (order.isShowFreezeView) {
                View.VISIBLE
            } else {
                View.GONE
            }

        }

        /**
         * initPowerBarInfoStyle resets the bar first. A no-battery state wins over any stored
         * capacity; otherwise a known capacity is drawn with the online flag, and a null capacity
         * shows the empty style.
         */
        fun handlePowerBar(order: OrderListDTO.OrderItem) {
            val powerBar = binding.powerBar

            powerBar.apply {
                setModelType(order.modelType)
                setOnClickListener {
                    orderDetail(order)
                }
                // Resets the bar before the branch below applies its style.
                initPowerBarInfoStyle()
                val remainCapacity = order.remainCapacity

                when {
                    order.noBatteryState() -> noPowerBarInfoStyle()
                    remainCapacity != null -> setRemainPower(remainCapacity, order.inOnline())
                    remainCapacity == null -> noPowerBarInfoStyle()

                }

            }

        }

        /**
         * Applies the card layout at once without reporting a fold change. The folded text reports
         * true and the expand button reports false through onClickFolded; the layout itself only
         * changes once setOrderFoldedState stores the new state.
         */
        fun handleCard(order: OrderListDTO.OrderItem): OrderCardFoldedView = binding.cardFoldedView.apply {
            refreshCard(this@HomeOrderViewHolder.binding, order, this@HomeOrderViewHolder, this@HomeOrderListFragment)

            this@HomeOrderViewHolder.binding.tvFoldedText.setOnClickListener { refreshCard(this@HomeOrderViewHolder.binding, order, this@HomeOrderViewHolder, this@HomeOrderListFragment, true) }
            onClickExpandBtn = { refreshCard(this@HomeOrderViewHolder.binding, order, this@HomeOrderViewHolder, this@HomeOrderListFragment, false) }
            onClickOrderDetail = { orderDetail(order) }
            onClickManualActiveDayPool = { this@HomeOrderListFragment.manualActiveDayPool() }
        }

        /**
         * Folded: the top layout is hidden, the folded view shown and the top padding is 0.
         * Expanded: the reverse, with 15 dp top padding. The bottom padding is 25 dp in both
         * states. Returns the root binding, or null when the view does not exist.
         */
        private fun setCardStatus(holder: HomeOrderViewHolder, fragment: HomeOrderListFragment): HomeOrderLayoutBinding? {
            val cardFoldedState = fragment.cardFoldedState

            holder.binding.apply {
                topLayout.visibility =
                    if (!cardFoldedState) View.VISIBLE
                    else View.GONE

                cardFoldedView.visibility =
                    if (cardFoldedState) View.VISIBLE
                    else View.GONE

                itemRoot.setPadding(0, if (cardFoldedState) 0 else getDp(15).toInt(), 0, getDp(25).toInt())
            }

            // Restyles the parent list, not just this card, so the list background follows the
            // fold state.
            return fragment.orderRootBinding?.apply {
                homeOrderList.setBackgroundResource(
                    if (cardFoldedState) R.drawable.order_card_folded_bg
                    else R.drawable.order_card_expand_bg
                )

                bottomGradientBg.visibility = if (!cardFoldedState) View.VISIBLE else View.GONE
            }
        }

        /**
         * isFoldedState is null for a plain redraw; a value is passed on to the host only when the
         * user tapped fold or expand.
         */
        private fun refreshCard(
            binding: OrderCardItemLayoutBinding,
            order: OrderListDTO.OrderItem,
            holder: HomeOrderViewHolder,
            fragment: HomeOrderListFragment,
            isFoldedState: Boolean? = null
        ) {
            setCardStatus(holder, fragment)

            binding.cardFoldedView.setOrderState(order)

            if (isFoldedState != null) {
                fragment.onClickFolded(isFoldedState)
            }
        }

    }

}

/**
 * Resets the card's optional parts, since a recycled card keeps what the previous order showed.
 */
fun initUI(fragment: HomeOrderListFragment, binding: OrderCardItemLayoutBinding) {
    binding.headerGotoRenew.visibility = View.GONE
    binding.headerWaitActivate.visibility = View.GONE
    binding.waitPayBox.visibility = View.GONE
    binding.shopReturnBatteryCountdownBox.visibility = View.GONE
    binding.paymentFeesLayout.visibility = View.GONE
    binding.tvAutoPauseDesc.visibility = View.GONE
    binding.orderLeaseInfoBox.visibility = View.VISIBLE
    binding.tvRentRemainDay.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.stroke_red2))
    binding.rentRemainText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_common))
}

/** 卡片头部的订单状态文案 */
fun HomeOrderListFragment.getStatusText(order: OrderListDTO.OrderItem): String = when {
    order.isFreezing -> "冻结中"
    order.isAutoPause || order.isPause -> "暂停中"
    else -> when (order.combineStatus) {
        OrderState.WAIT_TAKE_BATTERY, OrderState.CANCEL_RETURN, OrderState.RETURN_TIME_OUT -> "待取电"
        OrderState.WAIT_REVIEW -> "待审核"
        OrderState.REVIEWED_WAIT_PAY -> "待支付"
        OrderState.DEPOSIT -> "暂存中"
        OrderState.UNBIND -> "暂无电池"
        OrderState.RETURN_APPLY, OrderState.RETURN_STAY -> "退租中"
        OrderState.RETURN_BATTERY, OrderState.AUDIT_RETURN_PASS -> "退租待审核"
        OrderState.OVERDUE -> "已逾期"
        else -> "租赁中"
    }
}

/** 头部“去续租”入口，点击续租 */
fun headerGotoRenewVisible(
    fragment: HomeOrderListFragment,
    binding: OrderCardItemLayoutBinding,
    order: OrderListDTO.OrderItem,
    visible: Boolean
) {
    // The label and click handler are set even when the entry is hidden, so a later call only has
    // to change visibility.
    binding.headerGotoRenew.visibility = if (visible) View.VISIBLE else View.GONE
    binding.gotoRenewText.text = "去续租"
    binding.headerGotoRenew.setOnClickListener { fragment.renewOrder(order) }
}

/** 头部“电池待激活”入口，点击手动激活 */
fun headerWaitActivateVisible(fragment: HomeOrderListFragment, binding: OrderCardItemLayoutBinding, show: Boolean?) {
    // A null flag counts as hidden.
    binding.headerWaitActivate.visibility = if (show == true) View.VISIBLE else View.GONE
    binding.gotoActivateText.text = "去激活"
    binding.headerWaitActivate.setOnClickListener { fragment.manualActiveDayPool() }
}

/** 租期信息：前缀 + 数值 + 后缀，如“服务期剩余 12 天” */
fun showOrderInfo(binding: OrderCardItemLayoutBinding, prefix: String, value: String, suffix: String) {
    // Also hides the auto-pause text, since the two take the same spot on the card.
    binding.orderLeaseInfoBox.visibility = View.VISIBLE
    binding.tvAutoPauseDesc.visibility = View.GONE
    binding.rentRemainText.text = prefix
    binding.tvRentRemainDay.visibility = View.VISIBLE
    binding.tvRentRemainDay.text = value
    binding.tvDay.visibility = View.VISIBLE
    binding.tvDay.text = suffix
}

fun hideOrderInfo(binding: OrderCardItemLayoutBinding) {
    binding.orderLeaseInfoBox.visibility = View.GONE
}

/** 逾期天数，有违约费用时一并展示 */
fun showOverdue(binding: OrderCardItemLayoutBinding, order: OrderListDTO.OrderItem) {
    // The day count is made positive with abs; for example, rentRemainDay -4 shows "逾期 4 天".
    showOrderInfo(binding, "逾期", abs(order.rentRemainDay).toString(), "天")
    val fine = order.overdueFine
    // The fees row is shown only for a positive fine; initUI has already hidden it, so no else
    // branch is needed.
    if (fine != null && fine.toDouble() > 0.0) {
        binding.paymentFeesLayout.visibility = View.VISIBLE
        binding.paymentFeesText.text = "违约费用"
        binding.paymentFees.text = "￥${fine.toMoney()}"
    }
}

/** 3 天内到期：今天/明天/后天到期；0 天仍按剩余天数显示 */
fun showExpiring(binding: OrderCardItemLayoutBinding, order: OrderListDTO.OrderItem) {
    // For example, 1 gives "今天到期"; 0, negative values and anything above 3 fall through to the
    // plain count.
    val text = when (order.rentRemainDay) {
        1 -> "今天到期"
        2 -> "明天到期"
        3 -> "后天到期"
        else -> null
    }
    if (text == null) {
        showOrderInfo(binding, "服务期剩余", order.rentRemainDay.toString(), "天")
        return
    }
    binding.orderLeaseInfoBox.visibility = View.VISIBLE
    binding.tvAutoPauseDesc.visibility = View.GONE
    binding.rentRemainText.text = text
    // Turns the prefix red; initUI sets it back to the normal colour on the next bind.
    binding.rentRemainText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.stroke_red2))
    binding.tvRentRemainDay.visibility = View.GONE
    binding.tvDay.visibility = View.GONE
}

/** 自动暂停：不计天数，只显示说明 */
fun showAutoPause(binding: OrderCardItemLayoutBinding, order: OrderListDTO.OrderItem) {
    binding.orderLeaseInfoBox.visibility = View.GONE
    binding.tvAutoPauseDesc.visibility = View.VISIBLE
    // A null or blank pauseMsg is replaced by a fixed default text.
    binding.tvAutoPauseDesc.text =
        if (order.pauseMsg.isNullOrBlank()) "订单可随时取电，取电后计算服务期" else order.pauseMsg
}

/** 网点还电倒计时，showReturnRemainTime 形如“01:05”（时:分） */
fun handleShopReturnBatteryCountdown(binding: OrderCardItemLayoutBinding, order: OrderListDTO.OrderItem) {
    val time = order.showReturnRemainTime
    // Hidden unless the order is RETURN_APPLY with time left and display text present. For
    // example, "01:05" is split at the first colon into "01" and "05".
    if (order.combineStatus != OrderState.RETURN_APPLY || (order.returnRemainTime ?: 0L) <= 0L || time.isNullOrEmpty()) {
        binding.shopReturnBatteryCountdownBox.visibility = View.GONE
        return
    }
    binding.shopReturnBatteryCountdownBox.visibility = View.VISIBLE
    binding.exitLeaseHour.text = time.substringBefore(":")
    binding.exitLeaseMinute.text = time.substringAfter(":")
}

/** 租电待支付或退租待支付：显示待支付金额与剩余支付时间 */
fun handleLeaseOrQuitWaitPay(binding: OrderCardItemLayoutBinding, order: OrderListDTO.OrderItem) {
    // A return-battery order counts as waiting to pay only when needPayRmb is above 0; a null
    // amount counts as 0.
    val quitWaitPay = order.combineStatus == OrderState.RETURN_BATTERY && (order.needPayRmb?.toDouble() ?: 0.0) > 0.0
    if (order.combineStatus != OrderState.REVIEWED_WAIT_PAY && !quitWaitPay) {
        binding.waitPayBox.visibility = View.GONE
        return
    }
    binding.waitPayBox.visibility = View.VISIBLE
    // Hides the lease info chosen in handleInfo, because the pay box takes its place.
    binding.orderLeaseInfoBox.visibility = View.GONE
    binding.orderPayValue.text = order.waitPayAmountInfo.fromHtmlCompatible()
    binding.orderPayRemainTime.text = order.waitPayRemainTime.fromHtmlCompatible()
}

/**
 * Fills the button row and the freeze box. A RENEW button in the row replaces the header renew
 * entry.
 */
fun handleButton(fragment: HomeOrderListFragment, binding: OrderCardItemLayoutBinding, order: OrderListDTO.OrderItem) {
    // The manager lays out the buttons for the order and calls clickHandler with each tapped
    // button's type; includeRenewBtn hides the header renew entry when the row has its own renew
    // button.
    OrderButtonManager(
        binding.cardButtonBox,
        binding.actionButtonFlow,
        includeRenewBtn = { headerGotoRenewVisible(fragment, binding, order, false) },
        clickHandler = { type, item ->
            when (type) {
                ActionType.QUIT -> fragment.quitLease(item)
                ActionType.RENEW -> fragment.renewOrder(item)
                ActionType.TAKE -> fragment.takeBattery(item)
                ActionType.RETURN_SELF -> fragment.selfReturnBattery(item)
                // The two cancel-return types differ only in the tip passed on: "stayingCancel"
                // for the staying case and null for the other.
                ActionType.STAYING_CANCEL_QUIT -> fragment.cancelReturnBattery(item, "stayingCancel")
                ActionType.ARTIFICIAL_CANCEL_QUIT -> fragment.cancelReturnBattery(item, null)
                ActionType.CANCEL_ORDER -> fragment.closeOrder(item)
                ActionType.EXCHANGE_NO_CODE -> fragment.noCodeExchange(item)
                ActionType.EXCHANGE_SELF -> fragment.selfExchange(item)
                ActionType.EPIDEMIC_THAW -> fragment.unFreezeOrder(item)
                ActionType.DEPOSIT -> fragment.deposit(item)
                ActionType.CONTACT_SERVICE -> fragment.faqViewModel.openFaqDialog()
                // The detail page carries the shop, the penalty and the payment of the order.
                ActionType.CONTACT_STATION, ActionType.RETURN_AT_STATION,
                ActionType.PAY_PENALTY, ActionType.CONFIRM_AND_PAY -> fragment.orderDetail(item)
            }
        }
    ).bind(order)

    // Filled on every bind; the box's visibility was already set by handleInfo from
    // isShowFreezeView.
    binding.freezeMsg.text = order.freezeMsg
    binding.freezeBtn.setOnClickListener { fragment.freezeOrder(order) }
}
