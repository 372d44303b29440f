/*
 * Declares the navigation and dialog callbacks that a renew flow uses to open order pages or warn
 * about unpaid orders.
 */
package cn.net.evdavan.ui.component.order.renew

interface IPreRenewAdapter {
    /**
     * 跳转到续租订单页面
     */
    fun gotoRenewOrderFragment(rentNo: String)

    /**
     * 跳转到订单页面
     */
    fun gotoWaitOrderFragment(rentNo: String, isRenew: Boolean)

    /**
     * 显示有未支付订单
     */
    fun showHasUnPayOrderDialog(rentNo: String,rentType: String)
}
