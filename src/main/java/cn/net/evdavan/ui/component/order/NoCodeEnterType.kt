/*
 * Records where a no-code order flow was entered: Home and Coupon carry no ids, Shop carries only
 * shopId, and Cabinet carries the device, shop and company ids.
 */
package cn.net.evdavan.ui.component.order

sealed class NoCodeEnterType private constructor(
    var devId: String? = null,
    var shopId: String? = null,
    var companyId: Int? = null,
) {
    object Home : NoCodeEnterType()

    class Cabinet(
        devId: String,
        shopId: String,
        companyId: Int,
    ) : NoCodeEnterType(devId, shopId, companyId)

    class Shop(shopId: String) : NoCodeEnterType(shopId = shopId)

    object Coupon : NoCodeEnterType()
}
