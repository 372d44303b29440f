package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.remote.Resource

internal class ReturnBatteryObserver(private val fragment: HomeFragment) :
    (Resource<ReturnBatteryDTO.ReturnBattery>) -> Unit {

    /**
     * The resource itself is non-null here; each state goes to observeReturnBattery unchanged.
     */
    override fun invoke(resource: Resource<ReturnBatteryDTO.ReturnBattery>) {
        fragment.observeReturnBattery(resource)
    }
}
