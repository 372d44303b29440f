package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/** Supplies the default view model factory of the fragment's host activity. */
class ActivityFactoryProducer2(private val fragment: Fragment): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the activity's own factory; requireActivity throws IllegalStateException if the
        // fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
