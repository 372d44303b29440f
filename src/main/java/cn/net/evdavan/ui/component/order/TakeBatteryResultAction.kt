/*
 * Handles a take-battery result by navigating from the order detail to the change model result
 * page at step 1 as a deposit operation. It merges the cabinet response (battery number, rent
 * number, command code) with the cross-voltage config's voltages and the device id.
 */
package cn.net.evdavan.ui.component.order

import androidx.navigation.fragment.findNavController
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CompanyCrossVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.util.safeNavigate

class TakeBatteryResultAction(
    private val fragment: OrderDetailFragment,
    private val config: CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig?,
    private val devId: String
) : (TakeBatteryDTO.TakeBattery) -> Unit {
    override fun invoke(value: TakeBatteryDTO.TakeBattery) {
        // With a null config both voltages are passed as null and newBatteryTypeId as an empty
        // string.
        fragment.findNavController().safeNavigate(
            OrderDetailFragmentDirections.actionOrderDetailFragmentToChangeModelResultFragment(
                step = 1,
                newBatteryModel = config?.newBatteryVoltage,
                originBatteryModel = config?.originBatteryVoltage,
                batteryNo = value.batteryNo,
                rentNo = value.rentNo,
                type = CabinetOperate.Deposit(),
                sendCommandCode = value.sendCommandCode,
                newBatteryTypeId = config?.newBatteryTypeId ?: "",
                devId = devId
            )
        )
    }
}
