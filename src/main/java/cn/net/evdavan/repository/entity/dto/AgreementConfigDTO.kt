/*
 * Declares the agreement configuration record, which implements Data, and supplies it as the type
 * argument of BaseDTO for this DTO.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class AgreementConfigDTO : BaseDTO<AgreementConfigDTO.AgreementConfig>() {
    data class AgreementConfig(
        val rentTemplate: String?,
        val companyId: String,
        val newAgree: Boolean,
        val needGenerate: Boolean,
        val protocolNo: String?,
        val toastMsg: String?,
        val renewTimes: Int?,
        val signTimes: Int?,
        val agreeTitle: String?,
        val agreeContent: String?,
        val openNoCode: Boolean?,
    ) : Data {
        /**
         * Reduces the nullable openNoCode flag to a plain boolean: both null and false give false,
         * so callers need no null check.
         */
        val isOpenNoCode: Boolean
            get() = openNoCode == true
    }
}
