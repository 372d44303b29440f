/*
 * Routes a quit-lease click by whether the order allows self return and by the current order
 * state. Orders in WAIT_TAKE_BATTERY or DEPOSIT fetch a battery return, except self-return
 * retrievals, which call the no-battery self-return request whose callback pops this page. OVERDUE
 * orders, and RENTING orders that allow self return, go to the overdue quit-lease path with the
 * retrieval flag. RENTING orders without self return fetch a return and then open the return
 * screen. Any other state, including null, does nothing.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail
import cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy

/** 点击退租状态处理(业务条件不一样) */
internal class QuitLeaseStateHandler(
    private val order: OrderDetail,
    private val fragment: OrderDetailFragment,
    private val proxy: EventProxy,
) : (OrderState?, Boolean) -> Unit {
    override fun invoke(orderState: OrderState?, isRetrieval: Boolean) {
        // 订单是否可自己退租
        if (order.selfReturnBattery) {
            when (orderState) {
                OrderState.WAIT_TAKE_BATTERY, OrderState.DEPOSIT -> {
                    if (isRetrieval) {
                        fragment.orderViewModel.fetchNoBatterySelfReturnBattery(
                            fragment.args.rentNo
                        ) { SelfReturnCallback(fragment)() }
                    } else {
                        proxy.fetchReturnBattery()
                    }
                }

                OrderState.RENTING, OrderState.OVERDUE -> {
                    proxy.overdueOrderQuitLease(isRetrieval)
                }

                else -> {}
            }
        } else {
            when (orderState) {
                OrderState.WAIT_TAKE_BATTERY, OrderState.DEPOSIT -> proxy.fetchReturnBattery()

                OrderState.RENTING -> proxy.fetchReturnBattery(ReturnBatteryCallback(fragment))
                // 逾期退租
                OrderState.OVERDUE -> {
                    proxy.overdueOrderQuitLease(isRetrieval)
                }

                else -> {}
            }
        }
    }
}
