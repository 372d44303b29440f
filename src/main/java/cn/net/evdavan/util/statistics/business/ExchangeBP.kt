/*
 * Fills in battery-exchange tracking records on a Base instance. Each method sets type and event,
 * and most also set accessParam, before returning this for chaining. Values read from
 * DataRepository are taken at call time, so the payload reflects repository state at that moment.
 */
package cn.net.evdavan.util.statistics.business

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.util.statistics.page.Base
import org.json.JSONObject

/**
 * 换电站相关埋点
 */
class ExchangeBP : Base() {

    /**
     * 点击发送指令埋点
     *
     * @param rentNo 订单号
     * @param devId 设备号
     */
    fun exchangeSendInst(rentNo: String, devId: String): ExchangeBP {
        this.type = "exchange"
        event = "send_inst"
        val accessParams = JSONObject()
        accessParams.put("rentNo", rentNo)
        accessParams.put("devId", devId)
        // lineType comes from shared repository state, not from the arguments.
        accessParams.put("lineType", DataRepository.exchangeLineType)
        accessParam = accessParams.toString()
        return this
    }

    /**
     * 扫描二维码发起交换
     *
     * @param devId 换电站号
     */
    fun scanExchange(devId: String): ExchangeBP {
        this.type = "scan_code_exchange_battery"
        event = "app_scan_code_exchange_battery"
        val accessParams = JSONObject()
        // txnNo reuses the repository's exchangeTimestamp; nfcExchange builds the same two keys
        // and differs only in type and event.
        accessParams.put("txnNo", DataRepository.exchangeTimestamp)
        accessParams.put("cabinetId", devId)
        accessParam = accessParams.toString()
        return this
    }

    /**
     * NFC轮询发起交换
     *
     * @param devId 换电站号
     */
    fun nfcExchange(devId: String): ExchangeBP {
        this.type = "nfc_change"
        event = "app_nfc_entry_polling"
        val accessParams = JSONObject()
        accessParams.put("txnNo", DataRepository.exchangeTimestamp)
        accessParams.put("cabinetId", devId)
        accessParam = accessParams.toString()
        return this
    }

    /**
     * 活动进入手动选择柜门
     */
    fun activeEnterSelectDoor(): ExchangeBP {
        // No accessParam is set here, so any payload left by an earlier call on this instance
        // stays in place.
        this.type = SelfExchangeState.Active().state
        event = "user_click"
        return this
    }
}
