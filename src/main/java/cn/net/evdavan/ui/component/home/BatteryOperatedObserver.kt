package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.CabinetOperate

/**
 * Forwards the operation paired with its string without unpacking either element; the null
 * that resets the value is skipped.
 */
internal fun needLaunchBusinessObserver(fragment: HomeFragment): (Pair<CabinetOperate, String?>?) -> Unit = { operated ->
    operated?.let { fragment.observerBatteryOperated(it) }
}
