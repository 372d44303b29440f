/*
 * Maps each battery-change modal source to the lowercase, hyphenated string held in type.
 */
package cn.net.evdavan.repository.entity.dto

enum class ChangeBatteryModalSourceTypeEnum(val type: String) {
    EXCHANGE("exchange"),
    TAKE("take"),
    HOME_PAGE("home-page"),
    USER_CENTER("user-center")
}
