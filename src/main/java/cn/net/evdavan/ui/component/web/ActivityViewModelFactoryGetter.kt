/*
 * Supplies the host activity's default ViewModel factory on demand, so ViewModels built with it
 * are activity-scoped; requireActivity throws if the fragment is detached.
 */
package cn.net.evdavan.ui.component.web

import androidx.fragment.app.Fragment

/** 取宿主 Activity 的默认 ViewModelProvider.Factory。 */
internal class ActivityViewModelFactoryGetter(
    private val fragment: Fragment,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
