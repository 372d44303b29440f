/*
 * Callback that forwards each millisecond value it receives to the fragment's observeCountDownPay.
 */
package cn.net.evdavan.ui.component.wire

internal class OnViewCreatedCountDown(
    private val wireFragment: WireFragment,
): (Long) -> Unit {
    override fun invoke(millisecond: Long) {
        wireFragment.observeCountDownPay(millisecond)
    }
}
