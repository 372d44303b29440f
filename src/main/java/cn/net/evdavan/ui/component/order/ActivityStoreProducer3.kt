/*
 * A zero-argument function object that looks up the store only when called, not when constructed.
 */
package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/** Supplies the [ViewModelStore] of the fragment's host activity. */
class ActivityStoreProducer3(private val fragment: Fragment): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is not attached at call
        // time.
        return fragment.requireActivity().viewModelStore
    }
}
