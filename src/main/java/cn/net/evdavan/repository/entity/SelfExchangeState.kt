/*
 * Names three self-exchange modes, each with a fixed state string; instances compare by identity,
 * not by state.
 */
package cn.net.evdavan.repository.entity

import java.io.Serializable

sealed class SelfExchangeState(val state: String) : Serializable {
    class QrCode : SelfExchangeState("qrcode_search_door_exchange")

    //     搜索是否有已取电池 或者暂存5号位电池
    class Active : SelfExchangeState("active_search_door_exchange")

    class NoCode : SelfExchangeState("nocode_search_door_exchange")
}
