package cn.net.evdavan.ui.component.home

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same target as CardOrderTopButtonSecondAction. Both invoke cardOrderTopButton with no arguments.
 */
internal class CardOrderTopButtonAction(v: Any) : FunctionReferenceImpl(0, v, HomeFragment.ClickProxy::class.java, "cardOrderTopButton", "cardOrderTopButton()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as HomeFragment.ClickProxy).cardOrderTopButton()
    }
}
