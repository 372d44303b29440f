/*
 * Wrapper for invoice details: type, title and content are required strings, while the service
 * date list and invoice URLs default to null when absent.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class InvoiceInfoDTO : BaseDTO<InvoiceInfoDTO.InvoiceInfo>() {

    data class InvoiceInfo(
        //发票类型
        val invoiceType: String,
        //发票抬头
        val invoiceTitle: String,
        //账单内容
        val invoiceContent: String,
        //业务时间范围
        val serviceDateList: List<String>? = null,
        val invoiceUrl: List<String>? = null
    ) : Data
}
