package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO

/** Day-pool card "activate and take": a null order info is passed through as is. */
internal fun activateTakeClickListener(fragment: HomeFragment): (DayPoolOrderListDTO.DayPoolOrderInfo?) -> Unit =
    fragment::activateTakeClick
