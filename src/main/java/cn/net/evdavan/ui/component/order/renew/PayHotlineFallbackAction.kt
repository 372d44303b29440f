/*
 * Requests the consumer hotline through the fragment's faqViewModel, tagged EnterFaqType.ORDER,
 * each time it is invoked.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.ui.component.EnterFaqType

/**
 * 联系客服
 */
internal class PayHotlineFallbackAction(
    private val fragment: NewRenewOrderFragment
) : () -> Unit {
    override fun invoke() {
        fragment.faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
    }
}
