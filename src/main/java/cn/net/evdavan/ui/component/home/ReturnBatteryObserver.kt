/*
 * Builds a callback that forwards each manual return-battery resource unchanged to
 * observeReturnBattery, without inspecting its state.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.remote.Resource

internal fun returnBatteryByManualObserver(fragment: HomeFragment): (Resource<ReturnBatteryDTO.ReturnBattery>) -> Unit = { resource ->
    fragment.observeReturnBattery(resource)
}
