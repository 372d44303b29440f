/*
 * Callback that passes a map-list entry, which may be null, unchanged to the event proxy's
 * navigation.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.entity.dto.WireMapListDTO

internal class EventProxyWireCabinet(
    private val proxy: WireFragment.EventProxy
): (WireMapListDTO.WireMapListInfo?) -> Unit {
    override fun invoke(result: WireMapListDTO.WireMapListInfo?) {
        proxy.navigation(result)
    }

}
