/*
 * Reacts to a goods type being selected or deselected by updating the fragment's view model and
 * its battery info view. On selection it shows the goods' rent battery type, asks for a price list
 * and shows the shop-independent content. On deselection it clears the chosen deposit, goods and
 * rent types, resets the rent date and restores the shop outlet name.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.BatteryGoods

internal class ObserveSelectGoodsTypeCallback(
    private val fragment: NewPlaceOrderFragment,
    private val goodsType: BatteryGoods,
    private val shopId: Int?,
) : (Boolean) -> Unit {

    override operator fun invoke(isSelected: Boolean) {
        if (isSelected) {
            fragment.binding.batteryInfo.setBatteryType(goodsType.showRentBatteryType)
            // A missing shop id is sent as 0.
            fragment.placeOrderViewModel.fetchNewOrderPriceList(
                goodsType.code,
                shopId ?: 0,
            )
            fragment.changeContentWithoutShopShow(true)
        } else {
            fragment.placeOrderViewModel.setSelectDepositType(null)
            fragment.placeOrderViewModel.setSelectGoodsType(null)
            fragment.placeOrderViewModel.setSelectRentType(null)
            // The rent date is reset to -1, not null.
            fragment.placeOrderViewModel.setSelectRentDate(-1)
            fragment.changeContentWithoutShopShow(false)
            // The outlet name stays unchanged when no shop is selected or the shop has no alias.
            fragment.placeOrderViewModel.selectShop.value?.alias
                ?.let { fragment.binding.batteryInfo.setShopOutletName(it) }
        }
    }
}
