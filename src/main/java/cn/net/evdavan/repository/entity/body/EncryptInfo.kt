/*
 * Encrypted payload with version, expiry, encryption type and data, all nullable; IOTRequestBody
 * nests it.
 */
package cn.net.evdavan.repository.entity.body

data class EncryptInfo(
    /**
     * 版本
     */
    val version: String?,

    /**
     * 过期时间
     */
    val expiration: Int?,

    /**
     * 加密类型
     */
    val encrypt: String?,

    /**
     * 数据
     */
    val data: String?,
)
