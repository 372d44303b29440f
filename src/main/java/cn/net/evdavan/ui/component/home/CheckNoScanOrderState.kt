package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.NoScanOrderCityDTO

/**
 * Hands each city unchanged to the fragment's no-scan order state check.
 */
internal class CheckNoScanOrderState(private val receiver: HomeFragment) :
    (NoScanOrderCityDTO.NoScanOrderCity) -> Unit {
    override fun invoke(city: NoScanOrderCityDTO.NoScanOrderCity) {
        receiver.checkNoScanOrderState(city)
    }
}
