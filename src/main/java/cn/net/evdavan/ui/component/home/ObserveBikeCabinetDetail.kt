package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BikeCabinet

/**
 * Forwards the same cabinet list reference without filtering or copying it.
 */
internal class ObserveBikeCabinetDetail(private val receiver: HomeFragment) :
    (List<BikeCabinet>) -> Unit {
    override fun invoke(cabinets: List<BikeCabinet>) {
        receiver.observeBikeCabinetDetail(cabinets)
    }
}
