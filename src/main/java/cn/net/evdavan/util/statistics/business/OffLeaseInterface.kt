/*
 * Declares the off-lease tracking calls a Base subtype T must offer. Four take an order detail and
 * an optional rentDetailNo, three take a prebuilt OffLeaseBP, and each returns T.
 */
package cn.net.evdavan.util.statistics.business

import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.util.statistics.page.Base

interface OffLeaseInterface<T : Base> {
    fun offLeaseClick(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?): T
    fun offLeaseDialogShow(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?): T
    fun offLeaseDialogAway(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?): T
    fun offLeaseDialogThink(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?): T

    fun offLeaseCancelClick(offLeaseBP: OffLeaseBP): T
    fun offLeaseCancelConfirmClick(offLeaseBP: OffLeaseBP): T
    fun offLeaseCancelWaverClick(offLeaseBP: OffLeaseBP): T
}
