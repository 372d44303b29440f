/*
 * Lists what the home screen can show: shops, cabinets or empty-door cabinets.
 */
package cn.net.evdavan.ui.component.home

enum class HomeShowType {
    /**
     * 门店
     */
    SHOP,

    /**
     * 取电柜
     */
    CABINET,

    /**
     * 空挡柜
     */
    EMPTY_DOOR_CABINET,
}
