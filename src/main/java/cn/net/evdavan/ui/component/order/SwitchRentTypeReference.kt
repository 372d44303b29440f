package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.ui.component.order.adapter.CheckData
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SwitchRentTypeReference(receiver: Any): FunctionReferenceImpl(2, receiver, NewPlaceOrderFragment.ClickProxy::class.java, "switchRentType", "switchRentType(Lcn/net/evdavan/ui/component/order/adapter/CheckData;I)V", 0), Function2<CheckData<RentType>, Int, Unit> {
    /**
     * The receiver must be a NewPlaceOrderFragment.ClickProxy; any other object fails this cast
     * with ClassCastException.
     */
    override fun invoke(p1: CheckData<RentType>, p2: Int) {
        (receiver as NewPlaceOrderFragment.ClickProxy).switchRentType(p1, p2)
    }
}
