/*
 * Gson-mapped result of one manually checked server: its host, ip, ping cost times and diagnose
 * status.
 */
package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

/**
 * Unless updated, status stays "error" and domainType stays 1.
 */
data class ManualServer(//server
        @SerializedName(value = "host") val host: String = "",
        // ip
        @SerializedName(value = "ip") var ip: String = "",
        // ping时间
        @SerializedName(value = "networkDiagnoseCostTime") var networkDiagnoseCostTime: List<String>? = null,
        // 诊断状态
        @SerializedName(value = "status") var status: String = "error",
        @SerializedName(value = "domainType") var domainType: Int = 1,
)
