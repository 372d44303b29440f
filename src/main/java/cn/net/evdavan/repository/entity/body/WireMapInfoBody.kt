/*
 * Gson body with coordinates as strings; only latitude is required, and longitude and
 * companyIdList default to null.
 */
package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

data class WireMapInfoBody(
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("companyIdList")
    val companyIdList: List<Int>? = null,
)
