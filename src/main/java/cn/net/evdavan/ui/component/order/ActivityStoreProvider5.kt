/*
 * Returns the host activity's ViewModelStore so ViewModels live at activity scope; throws if the
 * fragment is unattached.
 */
package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider5(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
