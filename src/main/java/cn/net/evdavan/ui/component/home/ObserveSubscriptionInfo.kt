/*
 * Wraps the fragment's subscription handler as a callback, so null info reaches it unchanged.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.TypeInfoDTO

internal fun subscriptionInfoObserver(receiver: HomeFragment): (TypeInfoDTO.TypeInfo?) -> Unit = { info ->
    receiver.observeSubscriptionInfo(info)
}
