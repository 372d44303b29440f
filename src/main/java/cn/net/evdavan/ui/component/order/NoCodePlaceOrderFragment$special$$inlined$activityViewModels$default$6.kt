/*
 * Returns the host activity's default ViewModelProvider.Factory on each call; requireActivity
 * throws IllegalStateException if the fragment is not attached to an activity.
 */
package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 获取宿主 activity 的默认 ViewModelProvider.Factory
 */
class `NoCodePlaceOrderFragment$special$$inlined$activityViewModels$default$6`(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
