package cn.net.evdavan.repository.entity.po

/**
 * Only token is required; the other fields default to null and stay mutable.
 */
data class UserPO(
    val token: String,

    //手机备注
    var phoneRemark: String? = null,

    //头像
    var headUrl: String? = null,
    var market: String? = null,
)
