/*
 * Asks the fragment's FAQ view model to fetch the consumer hotline, tagged with the order FAQ
 * entry type.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.ui.component.EnterFaqType

internal class ConsumerHotLineAction(private val fragment: RenewOrderFragment) : () -> Unit {
    override fun invoke() {
        // first parameter keeps its default value
        fragment.faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
    }
}
