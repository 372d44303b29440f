package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.MallInletInfoDTO

/**
 * Mall inlet info, which may be null, goes straight to the fragment handler.
 */
internal class ObserveMallInletInfo(private val receiver: HomeFragment) :
    (MallInletInfoDTO.MallInletInfo?) -> Unit {
    override fun invoke(info: MallInletInfoDTO.MallInletInfo?) {
        receiver.observeMallInletInfo(info)
    }
}
