package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class RenewDetailDTO : BaseDTO<RenewDetailDTO.RenewDetail>() {

    /**
     * On Jump_Rent or Has_WaitPay_RenewOrder errors this names the order waiting for payment;
     * rentType "renew" marks a renewal order.
     */
    data class RenewDetail(
        val rentNo: String? = null,
        val rentType: String? = null,
    ) : Data
}
