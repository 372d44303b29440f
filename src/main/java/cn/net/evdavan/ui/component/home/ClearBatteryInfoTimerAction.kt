package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.OrderViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 reference to clearBatteryInfoTimer on the bound OrderViewModel.
 */
internal class ClearBatteryInfoTimerAction(v: Any) : FunctionReferenceImpl(0, v, OrderViewModel::class.java, "clearBatteryInfoTimer", "clearBatteryInfoTimer()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as OrderViewModel).clearBatteryInfoTimer()
    }
}
