package cn.net.evdavan.ui.component.home.cardButton

import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.combineStatus

/**
 * Renewal is offered at or below this many remaining days: with 5 days left RENEW appears, and
 * with 6 it does not.
 */
const val RENT_REMAIN_THRESHOLD_DAYS = 5

/**
 * Decides which buttons an order card shows, using the order's freezing flag, combined status,
 * overdue flag, remaining rent days and exchange options. A frozen order short-circuits to a
 * single thaw button. Otherwise a when over combineStatus builds the list in display order, and a
 * final pass rescales the weights when the deposit button and both exchange buttons appear
 * together.
 */
object OrderButtonMapper {
    /** 主入口：根据订单生成按钮列表 */
    fun map(order: OrderListDTO.OrderItem): List<Action> = with(order) {
        /* 0. 全局优先级：疫情解冻 */
        if (freezing == true) return listOf(Action(ActionType.EPIDEMIC_THAW))

        /* 1. 常用变量 */
        val remain = rentRemainDay ?: 0
        // A null rentRemainDay counts as 0 days, so an order with unknown remaining days is
        // treated as renewable.
        val canRenew = remain <= RENT_REMAIN_THRESHOLD_DAYS
        val hasOverdue = overdue            // true = 有滞留费

        /* 2. 生成按钮 */
        val current : List<Action> = when (combineStatus) {

            /* -------- 大批量：待取电/暂存/取消换电/归还超时 -------- */
            OrderState.WAIT_TAKE_BATTERY,
            OrderState.DEPOSIT,
            OrderState.CANCEL_RETURN,
            OrderState.RETURN_TIME_OUT -> when {
                // An overdue fee outranks the renewal window, so an overdue order gets QUIT and
                // RENEW whatever its remaining days.
                hasOverdue -> listOf(Action(ActionType.QUIT), Action(ActionType.RENEW))
                canRenew   -> listOf(Action(ActionType.RENEW), Action(ActionType.TAKE))
                else       -> listOf(Action(ActionType.TAKE))
            }

            /* -------- 等待解绑 -------- */
            OrderState.UNBIND -> when {
                hasOverdue -> listOf(Action(ActionType.QUIT), Action(ActionType.RENEW))
                canRenew   -> listOf(Action(ActionType.RENEW), Action(ActionType.CONTACT_SERVICE))
                else       -> listOf(Action(ActionType.CONTACT_SERVICE))
            }

            /* -------- 归还申请 -------- */
            OrderState.RETURN_APPLY -> listOf(
                Action(ActionType.ARTIFICIAL_CANCEL_QUIT),
                Action(ActionType.RETURN_AT_STATION)
            )

            /* -------- 等待审核 -------- */
            OrderState.WAIT_REVIEW -> listOf(
                Action(ActionType.CANCEL_ORDER),
                Action(ActionType.CONTACT_STATION)
            )

            /* -------- 等待归还电池 -------- */
            OrderState.RETURN_BATTERY -> when {
                // Only an explicit false shows the penalty button, and a null returnPayStatus
                // falls through to the self-return check.
                returnPayStatus == false -> listOf(Action(ActionType.PAY_PENALTY))      // ① 违约金待支付
                isShowSelfReturn -> listOf(Action(ActionType.RETURN_SELF)) // ② 可自助还电
                else -> listOf(Action(ActionType.CONTACT_SERVICE)) // ③ 联系客服
            }
            /* 电池退租审核通过 */
            OrderState.AUDIT_RETURN_PASS -> listOf()
            /* -------- 已审核待支付 -------- */
            OrderState.REVIEWED_WAIT_PAY -> listOf(
                Action(ActionType.CANCEL_ORDER),
                Action(ActionType.CONFIRM_AND_PAY,weight = ActionType.CONFIRM_AND_PAY.weight, textOverride = "${ActionType.CONFIRM_AND_PAY.label} ${showCountDownTime ?: ""}")
            )

            /* -------- 归还暂存 -------- */
            OrderState.RETURN_STAY -> listOf(Action(ActionType.STAYING_CANCEL_QUIT))

            /* -------- 滞纳费（OVERDUE）-------- */
            OrderState.OVERDUE -> listOf(
                Action(ActionType.QUIT),
                Action(ActionType.RENEW)
            )

            /* -------- 其余状态 -------- */
            else -> mutableListOf<Action>().apply {
                // DEPOSIT always leads in the remaining states, and the exchange buttons follow in
                // a fixed order.
                add(Action(ActionType.DEPOSIT))
                if (isShowNoCodeExchange) add(Action(ActionType.EXCHANGE_NO_CODE))
                if (isSelfExchange)       add(Action(ActionType.EXCHANGE_SELF))
                // RENEW is added only when neither exchange option is shown: with no exchanges and
                // 3 days left the list is DEPOSIT, RENEW, and with 8 days left it is DEPOSIT
                // alone.
                if (!isShowNoCodeExchange && !isSelfExchange && canRenew) add(Action(ActionType.RENEW))
            }
        }

        //二次校验：三个类型全在，就强制权重
        val types = current.map { it.type }
        // All three types appear together only from the else branch, when both exchange flags are
        // true.
        val needSpecial = types.containsAll(listOf(ActionType.DEPOSIT, ActionType.EXCHANGE_SELF, ActionType.EXCHANGE_NO_CODE))

        return current.map { action ->
            if (needSpecial) {
                when (action.type) {                 // 二次赋值时也用枚举比较
                    // 0.25 + 0.375 + 0.375 sums to 1, so the deposit button takes a quarter of the
                    // row and each exchange button three eighths, and copy keeps onClick and
                    // textOverride.
                    ActionType.DEPOSIT        -> action.copy(weight = 0.25f)
                    ActionType.EXCHANGE_SELF  -> action.copy(weight = 0.375f)
                    ActionType.EXCHANGE_NO_CODE -> action.copy(weight = 0.375f)
                    else -> action
                }
            } else {
                action
            }
        }
    }


}
