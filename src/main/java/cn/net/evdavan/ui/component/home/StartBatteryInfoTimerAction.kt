package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.OrderViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The owner is OrderViewModel, not ClickProxy. The trailing J in the descriptor is the primitive
 * long second argument.
 */
internal class StartBatteryInfoTimerAction(v: Any) : FunctionReferenceImpl(2, v, OrderViewModel::class.java, "startBatteryInfoTimer", "startBatteryInfoTimer(Ljava/lang/String;J)V", 0), Function2<String?, Long, Unit> {
    override fun invoke(p1: String?, p2: Long) {
        (receiver as OrderViewModel).startBatteryInfoTimer(p1, p2)
    }
}
