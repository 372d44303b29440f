package cn.net.evdavan.repository.entity.po

/**
 * Every field is required; none has a default or may be null.
 */
data class NoticeInfoPO(
    var code: String,
    var count: Int,
    var rateCode: Int,
    var type :String,
    var endTime: String
)
