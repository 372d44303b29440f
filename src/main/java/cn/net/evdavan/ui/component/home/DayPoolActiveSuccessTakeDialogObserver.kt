/*
 * Builds a callback that forwards the active-success info, null included, to
 * observerDayPoolActiveSuccessTakeDialog without checking it.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ActiveDayPoolSuccessDTO

internal fun dayPoolActiveSuccessTakeDialogObserver(fragment: HomeFragment): (ActiveDayPoolSuccessDTO.ActiveDayPoolSuccessInfo?) -> Unit = { info ->
    fragment.observerDayPoolActiveSuccessTakeDialog(info)
}
