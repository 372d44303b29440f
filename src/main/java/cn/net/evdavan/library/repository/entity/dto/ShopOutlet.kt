/*
 * Holds one outlet record as a data class whose constructor properties are all nullable, and
 * derives a self-support flag from its company type. Implementing Serializable lets instances be
 * written through Java serialization.
 */
package cn.net.evdavan.library.repository.entity.dto

import java.io.Serializable

/**
 * Omitted arguments take the defaults shown, mostly 0, "" or false, and null for the last three.
 * An explicitly passed null is still kept. Only name is mutable.
 */
data class ShopOutlet(
        val code: Int? = 0,
        val companyId: Int? = 0,
        val businessId: Int? = 0,
        var name: String? = "",
        val companyName: String? = "",
        val companyType: String? = "",
        val userId: String? = "",
        val cityId: String? = "",
        val address: String? = "",
        val latitude: Double? = 0.0,
        val longitude: Double? = 0.0,
        val principal: String? = "",
        val leadingPhone: String? = "",
        val faqPhone: String? = "",
        val servicePhone: String? = "",
        val workStartTime: String? = "",
        val workEndTime: String? = "",
        val workTime: String? = "",
        val shopTypeId: String? = "",
        val createTime: String? = "",
        val updateTime: String? = "",
        val isShow: Boolean? = false,
        val isPut: Boolean? = false,
        val isDel: Boolean? = false,
        val hasRealBike: Boolean? = false,
        val freeDeposit: Boolean? = false,
        val businessName: String? = "",
        val inventoryAdjustmentLimit: String? = "",
        val renewPriceType: String? = "",
        val salesMode: String? = "",
        val devId: String? = "",
        val distance: Double? = 0.0,
        val id: String? = "",
        val iconPath: String? = "",
        val width: Int? = 0,
        val height: Int? = 0,
        val batteryTypes: String? = "",

        val isScanCabinetData: Boolean? = false,

        val alias: String? = "",
        val returnRemainTime: Long? = null,
        val deviceCompanyName: String? = null,
        val cityName: String? = null

) : Data, Serializable {
    // This is computed on every read and not stored, so it stays out of equals, hashCode,
    // toString, copy and the serialized form.
    val isSelfSupport: Boolean get() {
        // The comparison is exact and case-sensitive, so null or "Self-Support" gives false.
        return companyType == "self-support"
    }
}
