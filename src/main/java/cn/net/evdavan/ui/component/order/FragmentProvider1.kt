/*
 * Returns the same fragment it was built with on every call.
 */
package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment

class FragmentProvider1(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
