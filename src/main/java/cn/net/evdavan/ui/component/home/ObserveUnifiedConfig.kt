package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.UnifiedConfigDTO

/**
 * Null config is passed through, and the fragment decides how to handle it.
 */
internal class ObserveUnifiedConfig(private val receiver: HomeFragment) :
    (UnifiedConfigDTO.UnifiedConfigInfo?) -> Unit {
    override fun invoke(info: UnifiedConfigDTO.UnifiedConfigInfo?) {
        receiver.observeUnifiedConfig(info)
    }
}
