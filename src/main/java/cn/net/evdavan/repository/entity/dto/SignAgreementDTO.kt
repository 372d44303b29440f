/*
 * Wraps a single nullable protocolNo in the shared BaseDTO envelope, so callers must handle its
 * absence.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class SignAgreementDTO : BaseDTO<SignAgreementDTO.SignAgreementInfo>() {

    data class SignAgreementInfo(
        val protocolNo: String?
    ) : Data

}
