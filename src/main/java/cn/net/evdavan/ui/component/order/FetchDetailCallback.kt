/*
 * Reloads the order detail for a fixed rent number through the fragment's view model on each
 * invocation.
 */
package cn.net.evdavan.ui.component.order

/** 刷新订单详情方法 */
internal class FetchDetailCallback(
    private val fragment: OrderDetailFragment,
    private val rentNo: String,
) : () -> Unit {
    override fun invoke() {
        fragment.orderDetailViewModel.fetchOrderDetail(rentNo)
    }
}
