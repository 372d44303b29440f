/*
 * Stateless helpers for battery-rental order screens: they build deposit-status, distance and
 * Chinese-numeral text, and block frozen batteries with a toast. The quit-lease flow starts at
 * quitLease, which shows a confirmation dialog itself or sends the user through a return-mode
 * choice into showReturnBatteryDialog. Confirmed paths report the order state and whether
 * self-return was picked through returnBatteryCallback; unsupported states only get a toast. The
 * two suspend functions wrap dialogs in suspendCancellableCoroutine, so callers can await a
 * true/false decision. Every dialog and toast needs a Context that can display UI.
 */
package cn.net.evdavan.util

import android.content.Context
import android.widget.Toast
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.ReturnStepDTO
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.ui.dialog.BigIconCommonDialog
import cn.net.evdavan.ui.dialog.ChooseReturnBatteryModeDialog
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import kotlinx.coroutines.suspendCancellableCoroutine

object OrderUtil {

    /**
     * Shared warning title for the wait-to-take and deposit return dialogs, and for RENTING
     * returns under the two deposit withhold types chosen in returnBatteryDialogTitle.
     */
    private val RETURN_BATTERY_TIPS: String = "电池申请退租后，无法使用换电服务。"

    /**
     * Carries an inline HTML font tag around the 24-hour span. It is used for the RENTING and
     * OVERDUE manual-return confirmations.
     */
    private val returnBatteryDialogDesc: String =
        "电池申请退租后请在<font color='#F0430C'>24小时</font>内将电池归还，超时后退租申请将自动取消，订单服务期将继续计算。"

    /**
     * Variant for WAIT_TAKE_BATTERY and DEPOSIT orders that must be approved at an outlet instead
     * of simply handing the battery back.
     */
    private val returnBatteryVerifyDialogDesc: String =
        "电池申请退租后请在<font color='#F0430C'>24小时</font>内联系网点审核，超时后退租申请将自动取消，订单服务期将继续计算。"

    val renewChangeModeStateList = listOf(
        OrderState.RENTING,
        OrderState.WAIT_TAKE_BATTERY,
        OrderState.DEPOSIT,
        OrderState.OVERDUE
    )

    /**
     * 暂存状态文案
     *
     * 显示剩余天数时：免费暂存剩余N天，isShowDeposit 为 true 时前面加上“暂存中，”
     * 否则：暂存中
     */
    fun depositState(
        depositRemainDay: Int?,
        rentRemainDay: Int,
        depositSameDay: Boolean?,
        isShowDeposit: Boolean = false
    ): String {
        // The prefix only reaches the two remaining-days branches; the plain status branch ignores
        // isShowDeposit.
        val depositDesc = if (isShowDeposit) "暂存中，" else ""
        // First branch needs positive deposit days and positive rent days, e.g. (5, 10,
        // isShowDeposit=true) gives the prefixed text with 5 days.
        return if (isShowDepositRemainDay(
                depositRemainDay,
                rentRemainDay,
                depositSameDay
            )
        ) {
            depositDesc + "免费暂存剩余${depositRemainDay}天"
        } else if (depositRemainDay == null || depositRemainDay <= 0 || rentRemainDay >= 0) {
            "暂存中"
        } else {
            // Reached only when deposit days are positive and rentRemainDay is negative, e.g. (3,
            // -2) still shows 3 days; (3, 0) falls into the plain status branch instead.
            depositDesc + "免费暂存剩余${depositRemainDay}天"
        }
    }

    /**
     * 是否显示免费暂存的剩余天数。
     * 条件：有剩余暂存天数并且租赁剩余天数大于 0
     */
    fun isShowDepositRemainDay(
        depositRemainDay: Int?,
        rentRemainDay: Int,
        depositSameDay: Boolean?
    ): Boolean {
        // Zero or null deposit days always give false, e.g. (0, 10) or (null, 10); rentRemainDay
        // of 0 also gives false.
        return depositRemainDay != null &&
                depositRemainDay > 0 &&
                rentRemainDay > 0
    }

    /**
     * 判断电池是否冻结，冻结时提示并返回 false
     */
    fun freezingTips(context: Context, orderState: OrderState?, message: String): Boolean {
        // Callers treat false as "abort the action"; message is inserted into the toast so it
        // names the blocked operation. A null state counts as not frozen.
        return if (orderState == OrderState.FREEZING) {
            Toast.makeText(context, "冻结中的电池不支持${message}操作，请解冻后使用", Toast.LENGTH_SHORT).show()
            false
        } else {
            true
        }
    }

    /**
     * 距离转换
     */
    fun distanceConvert(distance: Double?, def: String = "--"): String {
        // Null and exactly 0.0 both fall back to def, so a real zero distance displays as the
        // placeholder.
        return if (distance != null && distance != 0.0) {
            if (distance < 1000) {
                // Truncates rather than rounds, e.g. 999.7 becomes "999m"; negative values also
                // land here.
                distance.toInt().toString() + "m"
            } else {
                // Two decimals in kilometres, e.g. 1234.0 becomes "1.23km". String.format uses the
                // default locale, so the decimal separator follows the device setting.
                String.format("%.2f", distance / 1000) + "km"
            }
        } else {
            def
        }
    }

    /**
     * Only the two exact deposit withhold strings get the no-swap warning; anything else,
     * including null, gets the deposit-refund title.
     */
    private fun returnBatteryDialogTitle(withholdType: String?): String =
        if (withholdType == "unified-deposit" || withholdType == "guarantee-deposit") {
            RETURN_BATTERY_TIPS
        } else {
            "归还电池后，可返还押金"
        }

    fun getChineseNumbers(index: Int): String {
        // Index 2 maps to the counting form rather than the digit form, and the last entry means
        // "many".
        val chineseNumbers = listOf(
            "零",
            "一",
            "两",
            "三",
            "四",
            "五",
            "六",
            "七",
            "八",
            "九",
            "十",
            "多"
        )
        // Indexes of 12 and above clamp to the last entry, e.g. 15 gives "多"; only the upper end
        // is clamped, so a negative index goes straight to the list lookup.
        return if (index >= chineseNumbers.size) chineseNumbers.last() else chineseNumbers[index]
    }

    //***************************************** 退租 开始 ******************************************
    /**
     * 退租 顶层弹窗
     */
    fun quitLease(
        context: Context,
        selfReturnBattery: Boolean,
        orderState: OrderState,
        withholdType: String,
        specialTip: String,
        returnBatteryCallback: (OrderState?, isSelectedSelfReturnBattery: Boolean) -> Unit
    ) {
        // OVERDUE orders always go to the mode chooser, even without self-return support, and
        // selfReturnBattery=true sends every state there.
        if (!selfReturnBattery && orderState != OrderState.OVERDUE) {
            when (orderState) {
                // Both confirmations in this branch report false to the callback because
                // self-return is not offered.
                OrderState.WAIT_TAKE_BATTERY,
                OrderState.DEPOSIT -> {
                    // 预约待取电、暂存中并且不支持一键归还，需要联系网点审核
                    BigIconCommonDialog(
                        context,
                        RETURN_BATTERY_TIPS,
                        "申请退租", "再想想",
                        returnBatteryVerifyDialogDesc,
                        confirm = {
                            returnBatteryCallback(orderState, false)
                        }
                    ).show()
                }
                OrderState.RENTING -> {
                    // 租赁中并且不支持一键归还，需要将电池归还即可退租
                    val title = returnBatteryDialogTitle(withholdType)
                    BigIconCommonDialog(
                        context,
                        title,
                        "申请退租", "再想想",
                        returnBatteryDialogDesc,
                        confirm = {
                            returnBatteryCallback(orderState, false)
                        }).show()
                }
                else -> {
                    // Any other state, such as FREEZING, only gets a toast and the callback is
                    // never invoked.
                    Toast.makeText(context, "请确认订单状态", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // State checks are deferred here; showReturnBatteryDialog decides what each state
            // shows once a mode is picked.
            showReturnBatteryModeDialog(
                context,
                specialTip,
                withholdType,
                orderState,
                returnBatteryCallback
            )
        }
    }

    /**
     * 显示归还模式弹窗
     */
    private fun showReturnBatteryModeDialog(
        context: Context,
        specialTip: String,
        withholdType: String,
        orderState: OrderState? = null,
        returnBatteryCallback: (OrderState?, isSelectedSelfReturnBattery: Boolean) -> Unit
    ) {
        // Each listener forwards the same arguments with a fixed flag: true for self-return, false
        // for staffed return.
        ChooseReturnBatteryModeDialog().show(context, object :
            ChooseReturnBatteryModeDialog.OnSelfReturnBatteryClickListener {
            override fun selfReturnBatteryClick() {
                showReturnBatteryDialog(
                    context,
                    specialTip,
                    withholdType,
                    orderState,
                    true,
                    returnBatteryCallback
                )
            }
        }, object : ChooseReturnBatteryModeDialog.OnArtificialReturnBatteryClickListener {
            override fun artificialReturnBattery() {
                showReturnBatteryDialog(
                    context,
                    specialTip,
                    withholdType,
                    orderState,
                    false,
                    returnBatteryCallback
                )
            }
        })
    }

    /**
     * 归还电池提示弹窗
     */
    fun showReturnBatteryDialog(
        context: Context,
        specialTip: String,
        withholdType: String,
        orderState: OrderState? = null,
        isSelectedSelfReturnBattery: Boolean,
        returnBatteryCallback: (OrderState?, isSelectedSelfReturnBattery: Boolean) -> Unit
    ) {
        // For these two states, choosing self-return shows the caller's specialTip as the
        // description instead of the outlet-review text.
        when (orderState) {
            OrderState.WAIT_TAKE_BATTERY,
            OrderState.DEPOSIT -> {
                // 预约待取电、暂存中
                if (isSelectedSelfReturnBattery) {
                    BigIconCommonDialog(
                        context,
                        RETURN_BATTERY_TIPS,
                        "申请退租", "再想想",
                        describe = specialTip,
                        confirm = {
                            returnBatteryCallback(orderState, isSelectedSelfReturnBattery)
                        }
                    ).show()
                } else {
                    BigIconCommonDialog(
                        context,
                        RETURN_BATTERY_TIPS,
                        "申请退租", "再想想",
                        returnBatteryVerifyDialogDesc,
                        confirm = {
                            returnBatteryCallback(orderState, isSelectedSelfReturnBattery)
                        }
                    ).show()
                }
            }
            OrderState.RENTING,
            OrderState.OVERDUE -> {
                // 租赁中、逾期
                if (isSelectedSelfReturnBattery) {
                    // Self-return on a renting or overdue order skips any confirmation and calls
                    // back immediately.
                    returnBatteryCallback(orderState, isSelectedSelfReturnBattery)
                } else {
                    val title = returnBatteryDialogTitle(withholdType)
                    BigIconCommonDialog(
                        context,
                        title,
                        "申请退租", "再想想",
                        returnBatteryDialogDesc,
                        confirm = {
                            returnBatteryCallback(orderState, isSelectedSelfReturnBattery)
                        }
                    ).show()
                }
            }
            else -> {
                // Also reached when orderState is left at its null default.
                Toast.makeText(context, "请确认订单状态", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 退租提醒弹窗，继续退租返回 true，取消返回 false
     */
    suspend fun navigationToOffLeaseSuspend(context: Context, returnStepInfo: ReturnStepDTO.ReturnStepInfo?): Boolean {
        // Confirm resumes with true and cancel with false; null is passed as the onCancellation
        // handler.
        return suspendCancellableCoroutine { continuation ->
            navigationToOffLease(
                context,
                returnStepInfo,
                offLeaseListener = {
                    continuation.resume(true, null)
                },
                onCancelListener = {
                    continuation.resume(false, null)
                }
            )
        }
    }

    /**
     * 退租提醒弹窗
     */
    private fun navigationToOffLease(
        context: Context,
        returnStepInfo: ReturnStepDTO.ReturnStepInfo?,
        offLeaseListener: () -> Unit,
        onCancelListener: (() -> Unit)? = null
    ) {
        // A blank title falls back to the default. Tips use isNullOrEmpty, so whitespace-only tips
        // are kept, not replaced.
        val title = returnStepInfo?.title.takeIf { !it.isNullOrBlank() }
            ?: "您即将进入退租流程，请确认是否需要退租还电？"
        val tips = returnStepInfo?.tips.takeIf { !it.isNullOrEmpty() }
            ?: "退租还电成功后，您剩余的套餐将会过期。"
        // The red color and size 16 style the describe text passed to the dialog, which here is
        // the title string.
        val color = ContextCompat.getColor(context, R.color.stroke_red)

        BigIconCommonDialog(
            context,
            "退租提醒",
            "继续退租",
            "再想想",
            title,
            tips,
            describeTextColor = color,
            describeTextSize = 16,
            confirm = {
                offLeaseListener.invoke()
            },
            cancel = {
                onCancelListener?.invoke()
            }
        ).show()
    }

    private fun getExitLeaseTips(
        context: Context,
        state: OrderState,
        rentRemainDay: Int
    ): String {
        // Exactly one remaining day uses the expiry wording with no number; any other value,
        // including 0 or negatives, is formatted into the counted string.
        val days = if (rentRemainDay == 1) {
            context.getString(R.string.exit_lease_expire_tips)
        } else {
            context.getString(R.string.exit_lease_tips, rentRemainDay.toString())
        }
        // Only RENTING and DEPOSIT produce a warning; the empty string tells showExitLeaseDialog
        // to skip the dialog.
        return when(state) {
            OrderState.RENTING -> "点击退租后，订单将会结束，不能继续换电，当前仍在租期，${days}为避免浪费，若近期不使用，建议您选择暂存。"
            OrderState.DEPOSIT -> "点击退租后，订单将会结束，不能继续换电，当前订单暂存中但仍在租期，${days}为避免浪费，建议您取消暂存，继续使用。"
            else -> ""
        }
    }

    /**
     * Takes the state from combineStatus rather than a raw field and returns whether the user
     * still wants to exit the lease.
     */
    suspend fun showExitLeaseDialog(
        context: Context,
        orderDetail: OrderDetailDTO.OrderDetail,
    ): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val tips = getExitLeaseTips(context, orderDetail.combineStatus, orderDetail.rentRemainDay)
            // With no warning text, the coroutine resumes true at once, so other states proceed
            // without any prompt.
            if (tips.isEmpty()) {
                continuation.resume(true, null)
            } else {
                // Confirm resumes true and cancel resumes false, matching
                // navigationToOffLeaseSuspend.
                val dialog = CommonTipsDialog(
                    context = context,
                    title = tips,
                    describe = "如有疑问，请联系客服",
                    confirmText = "确定退租",
                    tipsConfirm = {
                        continuation.resume(true, null)
                    },
                    tipsCancel = {
                        continuation.resume(false, null)
                    }
                )
                dialog.show()
            }
        }
    }
    //***************************************** 退租 结束 ******************************************

}
