/*
 * Navigates from the order detail page to the change-model map, passing the config's new battery
 * type id and the stored rent number.
 */
package cn.net.evdavan.ui.component.order

import androidx.navigation.fragment.findNavController
import cn.net.evdavan.repository.entity.dto.CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig
import cn.net.evdavan.util.safeNavigate

/** 续租跨电压规则 */
internal class RenewMapCallback(
    private val fragment: OrderDetailFragment,
    private val rentNo: String,
) : (CompanyCrossVoltageConfig) -> Unit {
    override fun invoke(config: CompanyCrossVoltageConfig) {
        // 跳转到换型地图页面
        fragment.findNavController().safeNavigate(
            OrderDetailFragmentDirections.actionOrderDetailFragmentToChangeModelMapFragment(
                config.newBatteryTypeId,
                rentNo
            )
        )
    }
}
