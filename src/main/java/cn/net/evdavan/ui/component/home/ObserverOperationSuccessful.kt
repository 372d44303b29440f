package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.CabinetOperate

/**
 * Null pairs pass through, so the fragment handler must accept a missing result.
 */
internal class ObserverOperationSuccessful(private val receiver: HomeFragment) :
    (Pair<CabinetOperate, Boolean>?) -> Unit {
    override fun invoke(pair: Pair<CabinetOperate, Boolean>?) {
        receiver.observerOperationSuccessful(pair)
    }
}
