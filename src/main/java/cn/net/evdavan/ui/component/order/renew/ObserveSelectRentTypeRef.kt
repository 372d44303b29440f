/*
 * Passes each selected RenewGoodsDTO.Price, not wrapped in a Resource, straight to the fragment's
 * observeSelectRentType.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO

/**
 * 监听续租方式
 */
internal class ObserveSelectRentTypeRef(
    private val receiver: NewRenewOrderFragment
) : (RenewGoodsDTO.Price) -> Unit {
    override fun invoke(price: RenewGoodsDTO.Price) = receiver.observeSelectRentType(price)
}
