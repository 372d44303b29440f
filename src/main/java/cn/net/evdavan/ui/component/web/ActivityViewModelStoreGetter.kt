/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels are shared with the
 * activity; requireActivity throws when detached.
 */
package cn.net.evdavan.ui.component.web

import androidx.fragment.app.Fragment

/** 取宿主 Activity 的 ViewModelStore。 */
internal class ActivityViewModelStoreGetter(
    private val fragment: Fragment,
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore =
        fragment.requireActivity().viewModelStore
}
