package cn.net.evdavan.ui.component.home

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The owner is HomeFragment itself, so the receiver cast targets the fragment rather than
 * ClickProxy.
 */
internal class GotoRecommendCabinetAction(v: Any) : FunctionReferenceImpl(1, v, HomeFragment::class.java, "gotoRecommendCabinet", "gotoRecommendCabinet(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(p1: String) {
        (receiver as HomeFragment).gotoRecommendCabinet(p1)
    }

}
