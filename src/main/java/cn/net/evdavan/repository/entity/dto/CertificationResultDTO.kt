/*
 * Wraps a CertificationResult payload of two required flags, limit and verify, in the shared
 * BaseDTO response type.
 */
package cn.net.evdavan.repository.entity.dto

import androidx.annotation.Keep
import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CertificationResultDTO : BaseDTO<CertificationResultDTO.CertificationResult>() {
    @Keep
    data class CertificationResult(val limit: Boolean, val verify: Boolean) : Data
}
