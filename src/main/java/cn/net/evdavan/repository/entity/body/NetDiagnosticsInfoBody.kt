/*
 * Gathers one network diagnosis, made up of basic network info, manual server checks and
 * traceroute results, into a Gson body that isFinish checks for completeness.
 */
package cn.net.evdavan.repository.entity.body

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class NetDiagnosticsInfoBody(
        //手机号加密
        @SerializedName(value = "phoneEncrypt")
        var phoneEncrypt: String? = null,
        //网络基础信息
        @SerializedName(value = "basicInfos")
        var basicInfos: BasicInfo? = null,
        //手动测试接口
        @SerializedName(value = "manualServer")
        var manualServer: MutableList<ManualServer>? = null,
        //traceroute诊断测试
        @SerializedName(value = "tracerouteDiagnose")
        var tracerouteDiagnose: MutableList<TracerouteDiagnose>? = null
) {

    /**
     * Empty lists still count as finished; only null fails.
     */
    fun isFinish() = isFinishBasicInfo()
            && manualServer != null
            && tracerouteDiagnose != null

    /**
     * TextUtils.isEmpty treats null as empty, so a missing outside IP fails.
     */
    private fun isFinishBasicInfo() = basicInfos != null && !TextUtils.isEmpty(basicInfos?.IPNetworksOutside)
}
