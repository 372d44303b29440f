/*
 * Returns the host activity's default ViewModel factory when invoked; requireActivity throws if
 * the fragment is unattached then.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
