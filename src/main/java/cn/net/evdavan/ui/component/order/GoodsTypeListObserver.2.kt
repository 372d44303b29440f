package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * Passes every goods type result straight to the fragment and keeps no state itself.
 */
class GoodsTypeListObserver(
    private val fragment: NoCodePlaceOrderFragment
) : (Resource<ShopGoodsTypeDTO.ShopGoodsType>) -> Unit {
    override fun invoke(res: Resource<ShopGoodsTypeDTO.ShopGoodsType>) {
        fragment.observeGoodsTypeList(res)
    }
}
