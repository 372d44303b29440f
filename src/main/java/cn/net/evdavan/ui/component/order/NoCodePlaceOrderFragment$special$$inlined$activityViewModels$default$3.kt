/*
 * Returns the host activity's ViewModelStore on each call, so view models kept there live as long
 * as the activity rather than this fragment.
 */
package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 获取宿主 activity 的 viewModelStore
 */
class `NoCodePlaceOrderFragment$special$$inlined$activityViewModels$default$3`(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
