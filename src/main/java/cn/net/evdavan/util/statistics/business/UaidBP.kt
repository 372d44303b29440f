/*
 * Holds the string constants and data classes used when fetching a UAID, plus two builder methods
 * that record either the start or the failure of a fetch. Each builder fills the inherited type,
 * event and accessParam fields and returns the same instance, so calls can be chained. Failure
 * details are grouped by carrier, and each carrier's reason becomes a nested JSON object.
 */
package cn.net.evdavan.util.statistics.business

import cn.net.evdavan.util.statistics.page.Base
import org.json.JSONObject

/**
 * UAID信息获取相关页面或事件的常量以及事实PL等
 */
class UaidBP: Base() {
    companion object {
        /**
         * 获取UAID的机会，比如进入APP或者APP后台到前台的时候
         */
        const val fetchToken = "fetchToken"

        /**
         * 预取号
         */
        const val preAddress = "preAddress"

        /**
         * 鉴权取号
         */
        const val authAddress = "authAddress"

        /**
         * 鉴权取号，预取号均失败的时候，弹框的类型
         */
        const val uaidError = "uaidError"
    }

    data class UaidResponseDTO(
        val uaidSuccess: Boolean,
        /**
         * 运营商
         */
        val networkType: String? = null,
        /**
         * 弹框类型
         * 目前有两个值，
         * ""
         * ”uaidError“
         */
        val needUaidError: String? = "",
        val uaidFailedReason: UaidFailedParam? = null
    )

    /**
     * 预取号、鉴权取号等获取UAID失败的时候的参数
     * cu：联通，cm：移动，ct：电信
     */
    data class UaidFailedParam(
        val cu: UaidFailedReason? = null,
        val cm: UaidFailedReason? = null,
        val ct: UaidFailedReason? = null,
        val other: UaidFailedReason? = null,
    )

    /**
     * 某个运营商上报的错误，可以同时存在
     */
    data class UaidFailedReason(
        val step: String?,
        val code: String?,
        val message: String?
    )

    /**
     * 在发送预取号、鉴权取号指令前的埋点
     */
    fun uaidSendInst(opportunity: String): UaidBP {
        /**
         * Both builders use type "uaid", and only the event name tells a start from an error.
         */
        this.type = "uaid"
        this.event = "uaid_onstart"
        val accessParam = JSONObject()
        accessParam.put("type", opportunity)
        /**
         * For example, opportunity "preAddress" is stored as the text {"type":"preAddress"}.
         */
        this.accessParam = accessParam.toString()
        return this
    }

    /**
     * Each non-null carrier entry (cu, cm, ct, other) becomes its own nested object, so several
     * carriers can appear in one record. A null uaidFailedReason leaves only "type".
     */
    fun uaidGetFailed(opportunity: String, uaidFailedReason: UaidFailedParam?): UaidBP {
        this.type =  "uaid"
        this.event = "uaid_onerror"
        val param = JSONObject()
        param.put("type", opportunity)
        uaidFailedReason?.let {
            it.cu?.let {
                val unicomParam = JSONObject()
                // org.json's put drops a key whose value is null, so a reason with only code set
                // yields {"code":"..."} with no step or message.
                unicomParam.put("step", it.step)
                unicomParam.put("code", it.code)
                unicomParam.put("message", it.message)
                param.put("cu", unicomParam)
            }
        }
        uaidFailedReason?.let {
            it.cm?.let {
                val cmParam = JSONObject()
                cmParam.put("step", it.step)
                cmParam.put("code", it.code)
                cmParam.put("message", it.message)
                param.put("cm", cmParam)
            }
        }
        uaidFailedReason?.let {
            it.ct?.let {
                val ctParam = JSONObject()
                ctParam.put("step", it.step)
                ctParam.put("code", it.code)
                ctParam.put("message", it.message)
                param.put("ct", ctParam)
            }
        }
        uaidFailedReason?.let {
            it.other?.let {
                val otherParam = JSONObject()
                otherParam.put("step", it.step)
                otherParam.put("code", it.code)
                otherParam.put("message", it.message)
                param.put("other", otherParam)
            }
        }

        // For example, "authAddress" with only cm set gives {"type":"authAddress","cm":{...}}.
        // This replaces any accessParam left from an earlier call on the same instance.
        this.accessParam = param.toString()
        return this
    }
}
