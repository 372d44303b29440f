/*
 * Rent number, device id and door; extraParam and targetBatteryTypeId default to null.
 */
package cn.net.evdavan.repository.entity.body

data class IOTExchangePreCheckRequestBody(
    val rentNo: String,
    val devId: String,
    val noCodeExchange: Boolean,
    val door: Int?,
    val extraParam: String? = null,
    val targetBatteryTypeId: Int? = null
)
