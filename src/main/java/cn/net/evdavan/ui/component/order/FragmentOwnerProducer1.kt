/*
 * Returns the fragment it was built with as a fixed owner source.
 */
package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment

class FragmentOwnerProducer1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
