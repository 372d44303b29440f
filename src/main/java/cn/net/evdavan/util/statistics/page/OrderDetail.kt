/*
 * Builds tracking events for the rent-return (off-lease) flow on the order detail screen by
 * setting the inherited type, event and accessParam fields and returning the same instance so
 * calls can be chained. The dialog callbacks switch to a deposit-specific dialog type when the
 * order's combined status is DEPOSIT. The payload always comes from OffLeaseBP, built from the
 * order and the rent detail number. The three cancel callbacks set nothing and return the instance
 * as it is.
 */
package cn.net.evdavan.util.statistics.page

import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.getCombineStatus
import cn.net.evdavan.util.statistics.business.OffLeaseBP
import cn.net.evdavan.util.statistics.business.OffLeaseInterface

class OrderDetail : Base(), OffLeaseInterface<OrderDetail> {


    override fun offLeaseClick(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?): OrderDetail {
        type = "page_order_detail_rent_return"
        event = "rent_return_battery_button"
        accessParam = OffLeaseBP(orderDetail, rentDetailNo).accessParam()
        return this
    }

    override fun offLeaseDialogShow(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?): OrderDetail {
        type = "page_order_detail_rent_return_dialog"
        if (orderDetail.getCombineStatus() == OrderState.DEPOSIT) {
            type = "page_order_detail_rent_return_deposit_dialog"
        }
        event = "browse"
        accessParam = OffLeaseBP(orderDetail, rentDetailNo).accessParam()
        return this
    }

    /**
     * Shares the dialog types chosen in offLeaseDialogShow but records the think-again button
     * instead of a browse.
     */
    override fun offLeaseDialogThink(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?): OrderDetail {
        type = "page_order_detail_rent_return_dialog"
        if (orderDetail.getCombineStatus() == OrderState.DEPOSIT) {
            type = "page_order_detail_rent_return_deposit_dialog"
        }
        event = "think_again_button"
        accessParam = OffLeaseBP(orderDetail, rentDetailNo).accessParam()
        return this
    }

    /**
     * Sets the defaults first and overwrites both type and event for a deposit order, so a DEPOSIT
     * order logs rent_return_apply_keep_button rather than rent_return_apply_button.
     */
    override fun offLeaseDialogAway(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?): OrderDetail {
        type = "page_order_detail_rent_return_dialog"
        event = "rent_return_apply_button"
        if (orderDetail.getCombineStatus() == OrderState.DEPOSIT) {
            type = "page_order_detail_rent_return_deposit_dialog"
            event = "rent_return_apply_keep_button"
        }
        accessParam = OffLeaseBP(orderDetail, rentDetailNo).accessParam()
        return this
    }

    /**
     * Leaves whatever type, event and accessParam are already set untouched, and the passed
     * OffLeaseBP is ignored.
     */
    override fun offLeaseCancelClick(offLeaseBP: OffLeaseBP): OrderDetail {
        return this
    }

    override fun offLeaseCancelConfirmClick(offLeaseBP: OffLeaseBP): OrderDetail {
        return this
    }

    override fun offLeaseCancelWaverClick(offLeaseBP: OffLeaseBP): OrderDetail {
        return this
    }
}
