/*
 * Rent and device ids, plus optional door, encrypted user and order info, and extra data.
 */
package cn.net.evdavan.repository.entity.body

data class IOTRequestBody(
    val rentNo: String,
    val devId: String,
    val door: Int? = null,
    val userInfo: EncryptInfo? = null,
    val orderInfo: EncryptInfo? = null,
    val extraData: Any? = null
)
