/*
 * Holds one fragment and hands back that same instance on every call.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.fragment.app.Fragment

internal class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
