/*
 * Lists the goods a shop offers as battery, box-excluded battery and bike entries, with optional
 * tips and outlet info, inside BaseDTO.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

class ShopGoodsTypeDTO : BaseDTO<ShopGoodsTypeDTO.ShopGoodsType>() {


    /**
     * Only battery is required; the other fields default to null when omitted.
     */
    data class ShopGoodsType(
        val battery: List<BatteryGoods>,
        val boxExclude: List<BatteryGoods>? = null,
        val bike: List<BikeGoods>? = null,
        val tips: String? = null,
        val shopAndCompanyInfo: ShopOutlet? = null
    ): Data

    data class BikeGoods(
        val code : Number,
        val name : String
    )

}
