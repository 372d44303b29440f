/*
 * On invoke, asks the fragment's faqViewModel for the consumer hotline with the ORDER entry type.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.ui.component.EnterFaqType

/**
 * 联系客服
 */
internal class PayHotlineAction(
    private val fragment: NewRenewOrderFragment
) : () -> Unit {
    override fun invoke() {
        fragment.faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
    }
}
