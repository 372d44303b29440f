/*
 * Looks up the first order number in the user's order list and starts a renewal for it, or shows a
 * toast when there is none.
 */
package cn.net.evdavan.ui.component

import androidx.fragment.app.Fragment

class RenewNoOrderTask(
    private val noOrderTips: String?,
    private val viewModel: OrderViewModel,
    private val fragment: Fragment
) {
    suspend fun execute() {
        // A null or blank caller message falls back to the default apology text.
        val tips = if (noOrderTips.isNullOrBlank()) "很抱歉，未查询到您的订单，请稍后再试" else noOrderTips
        viewModel.globalRepository.showLoading(true)
        val dataResource = viewModel.dataRepository.fetchOrderList()
        val orderList = dataResource.data
        val orderNumber = orderList?.firstOrNull()?.rentNo
        viewModel.globalRepository.showLoading(false)
        if (orderNumber.isNullOrBlank()) {
            viewModel.globalRepository.showToast(tips)
            return
        }
        viewModel.renewOperate.renew(fragment, orderNumber, null)
    }
}
