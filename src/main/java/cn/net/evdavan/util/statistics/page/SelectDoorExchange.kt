/*
 * Records events from the door-selection exchange screen, using the state string of the given
 * SelfExchangeState as the event type. Every payload carries rentNo and devId. enterPage also sets
 * resultParam, and selectDoorInfo adds the chosen battery detail under "selectDoor". quitPage
 * builds the same two-key JSON inline rather than through the private helper.
 */
package cn.net.evdavan.util.statistics.page

import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import org.json.JSONObject

class SelectDoorExchange : Base() {

    /**
     * Produces a JSON object with exactly the rentNo and devId keys, as used by enterPage.
     */
    private fun accessParam(
        rentNo: String,
        devId: String
    ): String {
        val json = JSONObject()
        json.put("rentNo", rentNo)
        json.put("devId", devId)
        val toString = json.toString()
        return toString
    }

    fun quitPage(rentNo: String, devId: String, selfExchangeType: SelfExchangeState): SelectDoorExchange {
        type = selfExchangeType.state
        event = "user_leave"
        val json = JSONObject()
        json.put("rentNo", rentNo)
        json.put("devId", devId)
        accessParam = json.toString()
        return this
    }

    fun enterPage(result: String, rentNo: String, devId: String, selfExchangeType: SelfExchangeState): SelectDoorExchange {
        type = selfExchangeType.state
        event = "enter_page"
        resultParam = result
        accessParam = accessParam(rentNo, devId)
        return this
    }

    fun selectDoorInfo(
        selfExchangeType: SelfExchangeState,
        rentNo: String,
        devId: String,
        batteryDetail: CabinetBatteryDetailDTO.BatteryDetail
    ): SelectDoorExchange {
        type = selfExchangeType.state
        event = "exec_exchange"
        val json = JSONObject()
        json.put("rentNo", rentNo)
        json.put("devId", devId)
        // Puts the BatteryDetail object itself into the JSON, so the serialized form depends on
        // how org.json renders it.
        json.put("selectDoor", batteryDetail)
        accessParam = json.toString()
        return this
    }
}
