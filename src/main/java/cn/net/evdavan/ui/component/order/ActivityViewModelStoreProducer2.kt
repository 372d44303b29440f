/*
 * Returns the activity's store rather than the fragment's, giving activity-scoped view models.
 */
package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer2(private val fragment: Fragment) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws if no activity is attached.
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
