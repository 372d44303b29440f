package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.WireOnOffDTO

/**
 * Shares its info type with WireOnOffSecondInfoObserver; this class routes to
 * observeWireOnOffInfo.
 */
internal class WireOnOffInfoObserver(private val fragment: HomeFragment) :
    (WireOnOffDTO.WireOnOffInfo?) -> Unit {

    override fun invoke(info: WireOnOffDTO.WireOnOffInfo?) {
        fragment.observeWireOnOffInfo(info)
    }
}
