/*
 * Adapts the proxy's jumpPage into a two-argument callback by supplying the rent number held at
 * construction.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig
import cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy

/** 跳转换电页面 */
internal class JumpPageCallback(
    private val proxy: EventProxy,
    private val rentNo: String,
) : (String, CompanyCrossVoltageConfig) -> Unit {
    override fun invoke(devId: String, config: CompanyCrossVoltageConfig) {
        // The arguments are reordered: the device id comes first, then the stored rent number,
        // then the config.
        proxy.jumpPage(devId, rentNo, config)
    }
}
