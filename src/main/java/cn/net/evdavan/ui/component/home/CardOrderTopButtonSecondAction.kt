/*
 * Wraps a receiver as a no-argument function running its cardOrderTopButton.
 */
package cn.net.evdavan.ui.component.home

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CardOrderTopButtonSecondAction(v: Any) : FunctionReferenceImpl(0, v, HomeFragment.ClickProxy::class.java, "cardOrderTopButton", "cardOrderTopButton()V", 0), Function0<Any?> {
    /**
     * Each call casts the receiver; a non-ClickProxy receiver throws ClassCastException.
     */
    override fun invoke() {
        (receiver as HomeFragment.ClickProxy).cardOrderTopButton()
    }
}
