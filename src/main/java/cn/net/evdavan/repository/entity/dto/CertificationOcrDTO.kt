/*
 * Declares the response for a certification OCR result, whose payload carries cerNumber, code and
 * trueName, all of them non-null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CertificationOcrDTO: BaseDTO<CertificationOcrDTO.CertificationOcr>() {

    data class CertificationOcr(
        val cerNumber: String,
        val code: Int,
        val trueName: String
    ): Data

}
