package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO

internal class ExtendObserver(private val fragment: HomeFragment) : (ExtendInfoDTO.ExtendInfo?) -> Unit {

    /**
     * Extend info may be null and reaches observeExtend exactly as emitted.
     */
    override fun invoke(info: ExtendInfoDTO.ExtendInfo?) {
        fragment.observeExtend(info)
    }
}
