/*
 * Supplies a bottom-sheet page whose view is only the inflated login layout, created detached from
 * the container so the host fragment manager attaches it.
 */
package cn.net.evdavan.ui.component.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.net.evdavan.databinding.LoginLayoutBinding

class BottomFragment2:Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LoginLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }
}
