package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO

internal class DayPoolOrderListObserver(private val fragment: HomeFragment) :
    (List<DayPoolOrderListDTO.DayPoolOrderInfo>?) -> Unit {

    /**
     * Null and empty lists are both forwarded; the fragment has to tell them apart itself.
     */
    override fun invoke(list: List<DayPoolOrderListDTO.DayPoolOrderInfo>?) {
        fragment.observeDayPoolOrderList(list)
    }
}
