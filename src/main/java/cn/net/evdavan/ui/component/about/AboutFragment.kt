/*
 * Shows the static about page from its binding, and a back press pops the navigation back stack
 * instead of leaving the activity.
 */
package cn.net.evdavan.ui.component.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.databinding.AboutFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/** 关于我们 */
@AndroidEntryPoint(Fragment::class)
class AboutFragment : Hilt_AboutFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Because this fragment is the lifecycle owner, the back callback is only active while the
        // fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack() }
        return AboutFragmentBinding.inflate(inflater, container, false).root
    }
}
