/*
 * Forwards each Resource of RenewGoodsDTO.RenewGoods to observeRenewGoods on the fragment it was
 * built with, usable wherever a plain function is expected.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * 续租信息
 */
internal class ObserveRenewGoodsRef(
    private val receiver: NewRenewOrderFragment
) : (Resource<RenewGoodsDTO.RenewGoods>) -> Unit {
    override fun invoke(resource: Resource<RenewGoodsDTO.RenewGoods>) = receiver.observeRenewGoods(resource)
}
