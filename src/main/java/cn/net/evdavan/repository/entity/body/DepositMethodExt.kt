package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

/**
 * 差异化附加参数
 */
data class DepositMethodExt(
    /**
     * 微信二维码
     */
    @SerializedName("qrCodeUrl")
    val qrCodeUrl: String?,
    /**
     * 微信懒人模式ID
     */
    @SerializedName("wxPayScoreNo")
    var wxPayScoreNo: String? = null,
    /**
     * 支付宝懒人模式ID
     */
    @SerializedName("aliPayScoreNo")
    var aliPayScoreNo: String? = null
)
