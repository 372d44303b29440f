package cn.net.evdavan.ui.component.home

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument reference. Invoke calls cardExchangeBattery on the bound ClickProxy.
 */
internal class CardExchangeBatteryAction(v: Any) : FunctionReferenceImpl(0, v, HomeFragment.ClickProxy::class.java, "cardExchangeBattery", "cardExchangeBattery()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as HomeFragment.ClickProxy).cardExchangeBattery()
    }
}
