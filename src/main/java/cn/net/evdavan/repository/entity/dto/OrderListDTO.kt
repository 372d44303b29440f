package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.body.EncryptInfo

/**
 * The payload is the user's current orders, newest first.
 */
class OrderListDTO : BaseDTO<List<OrderListDTO.OrderItem>>() {

    /**
     * One order card. Fields the app fills in itself (battery level, countdown texts, showDayPool)
     * are constructor parameters too, so copy() keeps them.
     */
    data class OrderItem(
        var rentNo: String = "",
        // 订单状态，如 renting、returnApply、returnBattery、waitReview、finish
        var status: String? = null,
        // 电池状态，如 normal、waitTakeBattery、deposit、freezing、unbind
        var batteryStatus: String = "",
        var batteryNo: String = "",
        val modelType: String = "",
        // 是否有逾期（滞留）费用
        var overdue: Boolean = false,
        // 冻结订单中电池的状态
        val rentFreezingBatteryStatus: String? = null,
        // 剩余服务天数，负数为逾期天数
        val rentRemainDay: Int = 0,
        val depositRemainDay: Int? = null,
        val depositSameDay: Boolean? = null,
        val pauseRemainDay: Int? = null,
        val autoPause: Boolean? = null,
        val pauseMsg: String? = null,
        val freezing: Boolean? = null,
        val strStatus: String? = null,
        val needPayRmb: Number? = null,
        val overdueFine: Number? = null,
        val waitPayAmountInfo: String = "",
        val waitPayRemainTime: String = "",
        val showWaitActivate: Boolean? = null,
        val returnPayStatus: Boolean? = null,
        val returnBatteryShowSelfReturn: Boolean? = null,
        // 1 时支持无码换电
        val cabinetNoCodeExchangeStatus: Int? = null,
        val isSelfExchange: Boolean = false,
        val isShowFreezeView: Boolean = false,
        var remainCapacity: Int? = null,
        var onlineStatus: String? = null,
        // 待支付剩余毫秒
        val remainTime: Long? = null,
        var countDownTime: String? = null,
        // 网点还电剩余毫秒
        var returnRemainTime: Long? = null,
        var showReturnRemainTime: String? = null,
        val showDayPool: Boolean = false,
        // 电柜操作中状态，如 taking、depositing
        var cabinetStatus: String? = null,
        val sendCommandCode: String? = null,
        val cabinetId: String? = null,
        var companyId: Int = 0,
        val shopId: Int? = null,
        var goodsTypeId: Int? = null,
        var originGoodsTypeId: Int? = null,
        var userToken: String? = null,
        var userType: String? = null,
        var capacityList: String? = null,
        var bleExtVal: String? = null,
        val userEncryptData: EncryptInfo? = null,
        val orderEncryptData: EncryptInfo? = null,
        val rentDetailNo: String? = null,
        val newLeaseStep: Int? = null,
        val isTakeBattery: Boolean? = null,
        val hasDeposit: Boolean? = null,
        val freezeDay: Int? = null,
        val canFreeze: Boolean? = null,
        val cannotFreezeReason: String? = null,
        val freezeMsg: String? = null,
        val crossCityShow: Boolean? = null,
        val showRenewFreeOverdue: Boolean? = null,
        // 到期提醒弹窗
        val adventPop: Boolean? = null,
        val adventPopNum: Int? = null,
        val adventType: String? = null,
        val adventContent: String? = null,
        val adventHighlightContent: String? = null,
    ) : Data {

        val isShowNoCodeExchange: Boolean get() = cabinetNoCodeExchangeStatus == 1

        /**
         * Waiting for platform review with self return allowed, as for the order detail.
         */
        val isShowSelfReturn: Boolean
            get() = status == "returnBattery" && returnBatteryShowSelfReturn == true

        /**
         * Renewal is offered from 5 remaining days down, overdue included.
         */
        val isRenewVisible: Boolean get() = rentRemainDay <= 5

        val isFreezing: Boolean get() = freezing == true

        val isAutoPause: Boolean get() = autoPause == true && status == "renting"

        val isPause: Boolean get() = (pauseRemainDay ?: -1) >= 0 && autoPause == false

        val isOverdue: Boolean get() = rentRemainDay < 0

        /**
         * The pay countdown text set by the order list, null before the first tick.
         */
        val showCountDownTime: String? get() = countDownTime

        fun inOnline(): Boolean = onlineStatus == "online"

        /**
         * True while the user holds no battery: waiting to take, deposited or unbound, also
         * inside a frozen order.
         */
        fun noBatteryState(): Boolean {
            val noBattery = listOf(
                OrderState.WAIT_TAKE_BATTERY,
                OrderState.CANCEL_RETURN,
                OrderState.RETURN_TIME_OUT,
                OrderState.DEPOSIT,
                OrderState.UNBIND
            )
            return combineStatus in noBattery || freezingBatteryStatus in noBattery
        }

        /**
         * Only a renting order without overdue can exchange.
         */
        fun canExchange(): Boolean = combineStatus == OrderState.RENTING

        /**
         * An exchange after the service period ended (negative remaining days) is a violation.
         */
        fun violateExchange(): Boolean = rentRemainDay < 0
    }
}

fun OrderListDTO.OrderItem.getCombineStatus(): OrderState = combineStatus

fun OrderListDTO.OrderItem.getFreezingBatteryStatus(): OrderState = freezingBatteryStatus
