package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.repository.entity.OrderState

class OrderDetailDTO : BaseDTO<OrderDetailDTO.OrderDetail>() {

    /**
     * One order as the detail page shows it. remainCapacity and onlineStatus are refreshed from the
     * battery info poll.
     */
    data class OrderDetail(
        val rentNo: String = "",
        // 订单状态，如 renting、returnApply、returnBattery、waitReview、finish
        val status: String = "",
        // 电池状态，如 normal、waitTakeBattery、deposit、freezing、unbind
        val batteryStatus: String = "",
        val batteryNo: String? = null,
        val modelType: String = "",
        val shopId: String? = null,
        val shopName: String? = null,
        val goodsTypeId: String? = null,
        val overdue: Boolean = false,
        val rentFreezingBatteryStatus: String? = null,
        // 剩余服务天数，负数为逾期天数
        val rentRemainDay: Int = 0,
        var remainCapacity: Int = 0,
        var onlineStatus: String? = null,
        val returnPayStatus: Boolean? = null,
        val returnBatteryShowSelfReturn: Boolean? = null,
        // 是否支持自助还电
        val selfReturnBattery: Boolean = false,
        // 网点还电剩余毫秒
        val returnRemainTime: Long? = null,
        val withholdType: String? = null,
        val specialTip: String? = null,
        val canRenew: Boolean? = null,
        val hasRenew: Boolean? = null,
        val renewMsg: String? = null,
        val startTime: String? = null,
        val endTime: String? = null,
        // 订单状态文案，可含 html
        val orderStateText: String? = null,
        val rmbTotal: Number? = null,
        val depositRmb: Number? = null,
        val depositTypeDescStr: String? = null,
        // 保险服务费
        val securityServicesTotal: Float = 0f,
        val overdueDeductionTitle: String? = null,
        val overdueDeductionContent: String? = null,
        val overdueDeductionCompute: String? = null,
        val showLastProtocol: Boolean? = null,
        val lastProtocol: String? = null,
        val shopPhone: String? = null,
        val protocolImgList: String? = null,
        val isShowLookInvoice: Boolean = false,
        val isShowDoInvoice: Boolean = false,
        val batteryUsageList: List<BatteryUsageDetail> = emptyList(),
    ) : Data {

        val isWaitReview: Boolean get() = status == "waitReview"

        // 待网点审核
        val isWaitShopReview: Boolean get() = status == "returnApply"

        // 待平台审核
        val isWaitPlatformReview: Boolean get() = status == "returnBattery"

        val isShowSelfReturn: Boolean
            get() = isWaitPlatformReview && returnBatteryShowSelfReturn == true

        /**
         * States whose battery level means nothing to the user, shown grey: no battery in hand,
         * under review or frozen without a battery.
         */
        val isAbnormalState: Boolean
            get() {
                val state = combineStatus
                val freezing = freezingBatteryStatus
                return state in listOf(
                    OrderState.RETURN_APPLY,
                    OrderState.DEPOSIT,
                    OrderState.WAIT_TAKE_BATTERY,
                    OrderState.RETURN_BATTERY,
                    OrderState.WAIT_REVIEW,
                    OrderState.UNBIND
                ) || freezing == OrderState.WAIT_TAKE_BATTERY || freezing == OrderState.UNBIND ||
                        (state == OrderState.FREEZING && freezing == OrderState.DEPOSIT)
            }

        val isLowPower: Boolean get() = remainCapacity <= 20

        val isShowDeposit: Boolean get() = combineStatus == OrderState.RENTING

        val isShowBatteryLocationIcon: Boolean get() = !batteryNo.isNullOrEmpty()

        val rmbTotalStr: String get() = money(rmbTotal)

        val depositRmbStr: String get() = money(depositRmb)

        val securityServicesTotalStr: String get() = money(securityServicesTotal)

        /**
         * "yyyy-MM-dd - yyyy-MM-dd" from the first 10 characters of each time; "-" when either is
         * missing or shorter.
         */
        val orderLeaseTermStr: String
            get() {
                val start = startTime
                val end = endTime
                if (start == null || end == null || start.length < 10 || end.length < 10) return "-"
                return "${start.substring(0, 10)} - ${end.substring(0, 10)}"
            }

        fun isUnBind(): Boolean = batteryStatus == "unbind"

        fun showRemainCapacity(): String = if (isAbnormalState) "--" else "$remainCapacity%"

        /**
         * The battery number, or the state text when the user holds no battery.
         */
        fun batteryStateMsg(): String = when (combineStatus) {
            OrderState.WAIT_TAKE_BATTERY -> "等待取电"
            OrderState.DEPOSIT -> "暂存中"
            OrderState.UNBIND -> "暂无电池"
            OrderState.FREEZING -> "冻结中"
            else -> if (batteryNo.isNullOrEmpty()) "--" else batteryNo
        }

        fun batteryTypeText(): String = modelType.ifEmpty { "--" }

        /**
         * Text of the return button, following the order the return click checks the states in.
         */
        fun returnBatteryTxt(): String = when {
            isWaitPlatformReview && returnPayStatus == false -> "请支付违约费用"
            isWaitPlatformReview -> "等待还电审核"
            isWaitShopReview -> "取消退租"
            else -> "退租"
        }

        // Two decimals with the unit, for example 12.5 gives "12.50元"; null gives "--".
        private fun money(value: Number?): String =
            if (value == null) "--" else String.format("%.2f元", value.toDouble())
    }

    /**
     * One row of the battery usage record. type: 1 签约, 2 续租, 3 暂存, 4 冻结.
     */
    data class BatteryUsageDetail(
        val type: Int? = null,
        val showTime: String? = null,
        val rentTxt: String? = null,
        val overdueSolveTip: String? = null,
    ) : Data
}

fun OrderDetailDTO.OrderDetail.getCombineStatus(): OrderState = combineStatus
