package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.CabinetOperate

internal class BatteryOperatedObserver(private val fragment: HomeFragment) :
    (Pair<CabinetOperate, String>) -> Unit {

    /**
     * Forwards the operation paired with its string without unpacking either element.
     */
    override fun invoke(operated: Pair<CabinetOperate, String>) {
        fragment.observerBatteryOperated(operated)
    }
}
