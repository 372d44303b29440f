package cn.net.evdavan.ui.component.order.renew

/**
 * 支付
 */
internal class PayRef(private val receiver: NewRenewOrderFragment.ClickProxy) : () -> Unit {
    /**
     * Delegates the pay click to ClickProxy.pay; this class holds no state.
     */
    override fun invoke() = receiver.pay()
}
