package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.WireOnOffDTO

/**
 * Same type as WireOnOffInfoObserver; only the target handler, observeWireOnOffSecondInfo,
 * differs.
 */
internal class WireOnOffSecondInfoObserver(private val fragment: HomeFragment) :
    (WireOnOffDTO.WireOnOffInfo?) -> Unit {

    override fun invoke(info: WireOnOffDTO.WireOnOffInfo?) {
        fragment.observeWireOnOffSecondInfo(info)
    }
}
