/*
 * Enum mapping two abnormal login cases to their string codes.
 */
package cn.net.evdavan.repository.entity.dto

enum class LoginAbnormalType(val value: String) {

    USER_LOGOFF("userCancel"),
    USER_LOGOFF_PROTECT("userCancelProtect")

}
