package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * Holds the fragment strongly; every goods type resource is passed on unchanged.
 */
internal class GoodsTypeListObserver(
    private val receiver: NewPlaceOrderFragment
) : (Resource<ShopGoodsTypeDTO.ShopGoodsType>) -> Unit {
    override fun invoke(t: Resource<ShopGoodsTypeDTO.ShopGoodsType>) {
        receiver.observeGoodsTypeList(t)
    }
}
