package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// The owner is the file facade class of the top-level extension functions, which Kotlin source cannot name directly
internal class ExitLeaseClickAction(v: Any) : FunctionReferenceImpl(1, v, Class.forName("cn.net.evdavan.ui.component.home.HomeFragmentExtKt"), "exitLeaseClick", "exitLeaseClick(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/entity/dto/DayPoolOrderListDTO\$DayPoolOrderInfo;)V", 1), Function1<DayPoolOrderListDTO.DayPoolOrderInfo?, Unit> {
    /**
     * Flag 1 marks the owner as a top-level facade. The descriptor therefore lists HomeFragment as
     * the first parameter, ahead of the order info.
     */
    override fun invoke(p1: DayPoolOrderListDTO.DayPoolOrderInfo?) {
        // The bound receiver becomes the extension's HomeFragment. The nullable order info is
        // forwarded unchanged.
        exitLeaseClick(receiver as HomeFragment, p1)
    }
}
