package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ActiveDayPoolSuccessDTO

/**
 * Passes every emission, null included, straight to the fragment's dialog handler without
 * filtering.
 */
internal class DayPoolActiveSuccessTakeDialogObserver(private val fragment: HomeFragment) :
    (ActiveDayPoolSuccessDTO.ActiveDayPoolSuccessInfo?) -> Unit {

    override fun invoke(info: ActiveDayPoolSuccessDTO.ActiveDayPoolSuccessInfo?) {
        fragment.observerDayPoolActiveSuccessTakeDialog(info)
    }
}
