package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO

/** Day-pool card exit lease: the nullable order info is forwarded unchanged. */
internal fun exitLeaseClickListener(fragment: HomeFragment): (DayPoolOrderListDTO.DayPoolOrderInfo?) -> Unit =
    fragment::exitLeaseClick
