/*
 * Callback that hands a cabinet list, which may be null, straight to the event proxy's
 * wireCabinet, which handles the null case.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.entity.dto.BikeCabinet

internal class OnCreateViewCabinet(
    private val proxy: WireFragment.EventProxy
): (List<BikeCabinet>?) -> Unit {
    override fun invoke(cabinetList: List<BikeCabinet>?) {
        proxy.wireCabinet(cabinetList)
    }
}
