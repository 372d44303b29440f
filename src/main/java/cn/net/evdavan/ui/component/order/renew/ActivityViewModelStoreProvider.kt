/*
 * Returns the host activity's ViewModelStore when invoked, so view models come from the store that
 * activity holds.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
