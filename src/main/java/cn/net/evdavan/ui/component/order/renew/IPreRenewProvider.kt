package cn.net.evdavan.ui.component.order.renew

import androidx.fragment.app.Fragment
import cn.net.evdavan.ui.component.OrderViewModel

/**
 * What the pre-renew flow needs from the screen that starts it: its fragment and order view model,
 * and where a renewal or an order waiting for payment goes.
 */
interface IPreRenewProvider {
    val orderViewModel: OrderViewModel
    val fragment: Fragment

    fun gotoRenewOrderFragment(rentNo: String)

    fun gotoWaitOrderFragment(rentNo: String, isRenew: Boolean)

    fun refreshPage()
}
