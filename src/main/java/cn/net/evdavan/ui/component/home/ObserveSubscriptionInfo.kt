package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.TypeInfoDTO

/**
 * Forwards subscription info, which may be null, to the fragment without checks.
 */
internal class ObserveSubscriptionInfo(private val receiver: HomeFragment) :
    (TypeInfoDTO.TypeInfo?) -> Unit {
    override fun invoke(info: TypeInfoDTO.TypeInfo?) {
        receiver.observeSubscriptionInfo(info)
    }
}
