/*
 * Decides what follows a battery-change request from the jump type of the config it was built
 * with, either fetching a deposit battery or opening the change-model agreement page.
 */
package cn.net.evdavan.ui.component.order

import androidx.navigation.fragment.findNavController
import cn.net.evdavan.repository.entity.dto.CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig
import cn.net.evdavan.repository.entity.dto.JumpType
import cn.net.evdavan.util.safeNavigate

/** 跳转换电页面 */
internal class JumpPageHandler(
    private val voltageConfig: CompanyCrossVoltageConfig,
    private val fragment: OrderDetailFragment,
    private val rentNo: String,
    private val devId: String,
) : (CompanyCrossVoltageConfig?) -> Unit {
    override fun invoke(model: CompanyCrossVoltageConfig?) {
        // The branch comes from the constructor's voltageConfig, while the invoked model only
        // reaches TakeBatteryResultAction; other jump types do nothing.
        when (voltageConfig.getJumpType()) {
            JumpType.JUMP_TO_POLLING ->
                fragment.orderViewModel.fetchChangeModelDepositBattery(
                    rentNo,
                    devId,
                    TakeBatteryResultAction(fragment, model, devId)
                )

            // A null battery type id is replaced by an empty string, while the voltage is passed
            // on as is.
            JumpType.JUMP_TO_SIGN_AGREE ->
                fragment.findNavController().safeNavigate(
                    OrderDetailFragmentDirections.actionOrderDetailFragmentToChangeModelAgreementFragment(
                        2,
                        voltageConfig?.newBatteryTypeId ?: "",
                        rentNo,
                        devId,
                        voltageConfig?.newBatteryVoltage
                    )
                )

            else -> {}
        }
    }
}
