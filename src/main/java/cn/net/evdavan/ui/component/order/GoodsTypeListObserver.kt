package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.remote.Resource

/**
 * Holds the fragment strongly; every goods type resource is passed on unchanged.
 * Passes every goods type result straight to the fragment and keeps no state itself.
 */
class GoodsTypeListObserver private constructor(
    private val observe: (Resource<ShopGoodsTypeDTO.ShopGoodsType>) -> Unit
) : (Resource<ShopGoodsTypeDTO.ShopGoodsType>) -> Unit {
    constructor(receiver: NewPlaceOrderFragment) : this(receiver::observeGoodsTypeList)
    constructor(fragment: NoCodePlaceOrderFragment) : this(fragment::observeGoodsTypeList)

    override fun invoke(t: Resource<ShopGoodsTypeDTO.ShopGoodsType>) {
        observe(t)
    }
}
