/*
 * Hands back the host activity's ViewModelStore on each call; requireActivity throws when the
 * fragment has no activity.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreSupplierCopy(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
