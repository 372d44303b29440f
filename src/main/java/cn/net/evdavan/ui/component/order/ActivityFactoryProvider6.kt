/*
 * Returns the host activity's default ViewModel factory on each call; calling it before the
 * fragment is attached throws.
 */
package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider6(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
