/*
 * Always returns the fragment it was built with, for APIs that take a fragment producer.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.fragment.app.Fragment

private class NestedViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
