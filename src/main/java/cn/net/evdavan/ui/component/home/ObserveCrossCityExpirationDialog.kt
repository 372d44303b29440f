package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.CrossCityExpirationRemindDTO

/**
 * Null reminders are forwarded too, so the fragment handler must accept null.
 */
internal class ObserveCrossCityExpirationDialog(private val receiver: HomeFragment) :
    (CrossCityExpirationRemindDTO.CrossCityExpirationRemind?) -> Unit {
    override fun invoke(remind: CrossCityExpirationRemindDTO.CrossCityExpirationRemind?) {
        receiver.observeCrossCityExpirationDialog(remind)
    }
}
