/*
 * Gson body pairing an ip with an optional list of time strings.
 */
package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

data class TracerouteDiagnose(
    @SerializedName("ip") var ip: String = "",
    @SerializedName("time") var time: List<String>? = null,
)
