/*
 * Builds a callback that forwards the countdown value, null included, to
 * observeFaqChangeModelCountDownTime.
 */
package cn.net.evdavan.ui.component.home

internal fun faqChangeModelCountDownTimeObserver(fragment: HomeFragment): (Long?) -> Unit = { time ->
    fragment.observeFaqChangeModelCountDownTime(time)
}
