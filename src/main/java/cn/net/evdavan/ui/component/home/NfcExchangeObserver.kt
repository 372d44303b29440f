/*
 * Builds a callback that hands the whole request-type-to-state map to observeNfcExchange.
 */
package cn.net.evdavan.ui.component.home

internal fun homeRequestMapObserver(fragment: HomeFragment): (Map<HomeUrlRequestType, HomeUrlRequestState>) -> Unit = { states ->
    fragment.observeNfcExchange(states)
}
