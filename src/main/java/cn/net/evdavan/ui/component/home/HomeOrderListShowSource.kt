/*
 * Enum of five constants, the last being NONE, carrying no fields.
 */
package cn.net.evdavan.ui.component.home

enum class HomeOrderListShowSource{
    CABINET_CARD,SHOP_CARD,NEW_ORDER_CARD,EXCHANGE_BATTERY,NONE
}
