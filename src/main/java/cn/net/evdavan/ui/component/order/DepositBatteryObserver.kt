/*
 * Passes each take-battery Resource it is invoked with, unchanged, to the fragment's
 * observeDepositBattery, so all handling of the result stays in the fragment.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO.TakeBattery
import cn.net.evdavan.repository.remote.Resource

/** 监听取电信息 */
internal class DepositBatteryObserver(
    private val fragment: OrderDetailFragment,
) : (Resource<TakeBattery>) -> Unit {

    override fun invoke(resource: Resource<TakeBattery>) {
        fragment.observeDepositBattery(resource)
    }
}
