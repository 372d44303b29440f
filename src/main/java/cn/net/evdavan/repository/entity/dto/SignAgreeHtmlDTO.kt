/*
 * Carries agreement HTML with its template and template number as BaseDTO's payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class SignAgreeHtmlDTO   : BaseDTO<SignAgreeHtmlDTO.SignAgreeHtml>() {
    /**
     * All three strings are non-null.
     */
    data class SignAgreeHtml (
        val agreeHtml: String,
        val rentTemplate: String,
        val tempNo: String,
    ) : Data
}
