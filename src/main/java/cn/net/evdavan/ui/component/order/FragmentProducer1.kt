/*
 * A zero-argument function that returns the same captured fragment on every call.
 */
package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducer1(private val fragment: Fragment): Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
