/*
 * Describes one battery product with several display-name variants; implementing Serializable lets
 * it be written to Java object streams.
 */
package cn.net.evdavan.repository.entity.dto

import java.io.Serializable

/**
 * Only tooWide is mutable; the nullable fields may be null.
 */
data class BatteryGoods(
    val code: String,
    val modelType: String,
    val modelTypeName: String,
    val showBatteryType: String,
    val newShowBatteryType: String,
    val showRentBatteryType: String,
    val voltage: String,
    val description: String?,
    val showNoCodeBatteryType: String?,
    val tips: String?,
    val recommendShowImg: String?,
    val batteryGroupAliasName: String?,
    val firstRecommendGroup:Boolean?, //是否是推荐电池组
    val tricycleGroup:Boolean?,
    var tooWide:Boolean?
): Serializable
