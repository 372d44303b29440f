/*
 * Wraps the return-step details in the shared BaseDTO envelope; every field is nullable, so
 * callers must handle any of them being absent.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class ReturnStepDTO : BaseDTO<ReturnStepDTO.ReturnStepInfo>() {


    data class ReturnStepInfo(
        val newLeaseStep: Int?,
        val newLeaseStepStr: String?,
        val isLost: Int?,
        val tips: String?,
        val title : String? ,
        val status : String? ,
        val rentDetailNo : String?
    ) : Data
}
