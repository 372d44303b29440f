/*
 * Adapts a rent-type selection callback, which receives the checked Price item and its list
 * position, into a call to ClickProxy.switchRentType.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.ui.component.order.adapter.CheckData

/**
 * 续租方式
 */
internal class SwitchRentTypeRef(
    private val receiver: NewRenewOrderFragment.ClickProxy
) : (CheckData<RenewGoodsDTO.Price>, Int) -> Unit {
    override fun invoke(
        checkData: CheckData<RenewGoodsDTO.Price>,
        position: Int
    ) = receiver.switchRentType(checkData, position)
}
