/*
 * Passes both navigation calls straight to the provider; for an unpaid order it either jumps
 * directly to the waiting-order page or first asks in a dialog.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.util.showCustomDialog

class PreRenewAdapter(
    val provider: IPreRenewProvider,
    val pay: ((Boolean) -> Unit)? = null,
    val cancel: (((Boolean) -> Unit))? = null,
    val sourceType: String? = ""
) : IPreRenewAdapter {
    override fun gotoRenewOrderFragment(rentNo: String) {
        provider.gotoRenewOrderFragment(rentNo)
    }

    override fun gotoWaitOrderFragment(rentNo: String, isRenew: Boolean) {
        provider.gotoWaitOrderFragment(rentNo, isRenew)
    }

    override fun showHasUnPayOrderDialog(rentNo: String,rentType: String) {
        // A "msg" source skips the dialog. The renew flag is true only when rentType is exactly
        // "renew", so any other rentType opens the waiting page with false.
        if (sourceType == "msg"){
            gotoWaitOrderFragment(rentNo,rentType == "renew")
        }else{
            provider.fragment.showCustomDialog(
                "您有一笔支付中的订单，请先处理",
                Pair("前往订单") { gotoWaitOrderFragment(rentNo,rentType == "renew") },
                Pair("返回") {}
            )
        }

    }

}
