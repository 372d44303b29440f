package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/** Supplies the default view model factory of the fragment's host activity. */
class ActivityFactoryProducer4(private val fragment: Fragment): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // View models come from the activity's default factory; throws IllegalStateException while
        // detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
