package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/** Supplies the default view model factory of the fragment's host activity. */
class ActivityFactoryProducer6(private val fragment: Fragment): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Relies on the host activity's factory; requireActivity throws IllegalStateException if
        // called while detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
