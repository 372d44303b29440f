/*
 * Holds shop, device, company, battery type and rent identifiers as nullable fields that Gson
 * writes under matching JSON keys; only shopId is read-only.
 */
package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

data class SignAgreementBody(
    @SerializedName("shopId") val shopId: Int? = null,
    @SerializedName("devId") var devId: String? = null,
    @SerializedName("companyId") var companyId: Int? = null,
    @SerializedName("batteryTypeId") var batteryTypeId: Int? = null,
    @SerializedName("rentNo") var rentNo: String? = null,
)
