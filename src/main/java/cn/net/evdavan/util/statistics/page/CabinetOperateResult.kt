/*
 * Builds tracking records for cabinet operations. The off-lease methods copy the page type, event
 * name and access parameters from an OffLeaseBP, using either the polling type or the error-dialog
 * type. selfExchangeResult records the outcome of a self-exchange command. Each method changes
 * this instance and returns it for chaining.
 */
package cn.net.evdavan.util.statistics.page

import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.util.statistics.business.OffLeaseBP
import org.json.JSONObject

class CabinetOperateResult: Base() {

    /**
     * 结束租车接口轮询前
     */
    fun offLeaseEnter(offLeaseBP: OffLeaseBP): CabinetOperateResult {
        this.type = offLeaseBP.cabinetPollingType
        this.event = offLeaseBP.browseEvent
        // accessParam() is called at the moment this method runs, so the record reflects
        // offLeaseBP's state at that time.
        this.accessParam = offLeaseBP.accessParam()
        return this
    }

    /**
     * 结束租车接口轮询前点击联系客服
     */
    fun offLeaseCallCustomer(offLeaseBP: OffLeaseBP): CabinetOperateResult {
        this.type = offLeaseBP.cabinetPollingType
        this.event = offLeaseBP.callCustomerEvent
        this.accessParam = offLeaseBP.accessParam()
        return this
    }

    /**
     * 结束租车接口轮询抛异常时弹出异常提示框
     */
    fun offLeaseShowErrorDialog(offLeaseBP: OffLeaseBP): CabinetOperateResult {
        this.type = offLeaseBP.cabinetPollingErrorDialogType
        this.event = offLeaseBP.browseEvent
        this.accessParam = offLeaseBP.accessParam()
        return this
    }

    /**
     * 结束租车接口轮询弹窗页面点击客服页面
     */
    fun offLeaseErrorDialogCallCustomer(offLeaseBP: OffLeaseBP): CabinetOperateResult {
        this.type = offLeaseBP.cabinetPollingErrorDialogType
        this.event = offLeaseBP.cancelOffLeaseEvent
        this.accessParam = offLeaseBP.accessParam()
        return this
    }

    /**
     * 结束租车接口轮询弹窗页面点击返回
     */
    fun offLeaseErrorDialogGoBack(offLeaseBP: OffLeaseBP): CabinetOperateResult {
        this.type = offLeaseBP.cabinetPollingErrorDialogType
        this.event = offLeaseBP.goBackPageEvent
        this.accessParam = offLeaseBP.accessParam()
        return this
    }

    /**
     * 自助换电 指令结果
     */
    fun selfExchangeResult(state: String, resultParams: String, rentNo: String, sendCommandCode: String, selfExchangeType: SelfExchangeState): CabinetOperateResult {
        // The type comes from the exchange state's string, so "exec_result" events are grouped by
        // exchange kind.
        this.type = selfExchangeType.state
        this.event = "exec_result"
        // Within this class, only this method sets result and resultParam, and the off-lease
        // methods leave those fields as they are.
        this.result = state
        this.resultParam = resultParams

        val params = JSONObject()
        params.put("rentNo", rentNo)
        params.put("sendCommandCode", sendCommandCode)
        // For example, rentNo "R1" and sendCommandCode "C1" give
        // {"rentNo":"R1","sendCommandCode":"C1"}.
        this.accessParam = params.toString()
        return this
    }
}
