package cn.net.evdavan.repository.entity.po

/**
 * Only spanId, traceId, type and event are required; the rest may be null.
 */
data class BuriedLogPO(
    var spanId: String,
    var traceId: String,
    var type: String,
    var event: String,
    var cityId: String?,
    var result: String?,
    var resultParam: String?,
    var accessParam: String?,
    var createTime: String?,
)
