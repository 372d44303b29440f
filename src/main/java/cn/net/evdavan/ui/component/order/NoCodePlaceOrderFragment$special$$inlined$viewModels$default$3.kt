package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment

/**
 * 返回 fragment 本身，作为 viewModel 的 owner
 */
class `NoCodePlaceOrderFragment$special$$inlined$viewModels$default$3`(private val fragment: Fragment) :
    Function0<Fragment> {

    /**
     * The fragment is the owner, so this ViewModel is not shared with the activity.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
