/*
 * Pairs BaseDTO with the nested TxCosSign payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 腾讯云COS
 */
class TxCosSignDTO : BaseDTO<TxCosSignDTO.TxCosSign>() {
    /**
     * Every field is non-null; startTime and expiredTime are Long, while expiration stays a
     * String.
     */
    data class TxCosSign(
        val credentials: Credentials,
        val requestId: String,
        val expiration: String,
        val cosRegion: String,
        val cosBucket: String,
        val startTime: Long,
        val expiredTime: Long
    ) : Data

    /**
     * Unlike TxCosSign, Credentials does not implement Data.
     */
    data class Credentials(
        val tmpSecretId: String,
        val tmpSecretKey: String,
        val sessionToken: String,
    )
}
