/*
 * Returns a callback that forwards each possibly null unified config to the fragment's handler.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.UnifiedConfigDTO

internal fun unifiedConfigObserver(receiver: HomeFragment): (UnifiedConfigDTO.UnifiedConfigInfo?) -> Unit = { info ->
    receiver.observeUnifiedConfig(info)
}
