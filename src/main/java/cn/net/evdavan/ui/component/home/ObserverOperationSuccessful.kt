/*
 * Returns a callback that passes the nullable pair of cabinet operation and flag to the fragment.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.CabinetOperate

internal fun operationSuccessfulObserver(receiver: HomeFragment): (Pair<CabinetOperate, Boolean>?) -> Unit = { pair ->
    receiver.observerOperationSuccessful(pair)
}
