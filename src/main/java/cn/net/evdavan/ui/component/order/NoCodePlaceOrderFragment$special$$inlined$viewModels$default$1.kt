package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment

/**
 * 返回 fragment 本身，作为 viewModel 的 owner
 */
class `NoCodePlaceOrderFragment$special$$inlined$viewModels$default$1`(private val fragment: Fragment) :
    Function0<Fragment> {

    /**
     * Returning the fragment itself scopes the ViewModel to this fragment, not its activity.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
