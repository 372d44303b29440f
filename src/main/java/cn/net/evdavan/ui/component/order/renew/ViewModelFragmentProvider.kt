/*
 * Returns the wrapped fragment on every call, serving as a fixed fragment producer.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.fragment.app.Fragment

private class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
