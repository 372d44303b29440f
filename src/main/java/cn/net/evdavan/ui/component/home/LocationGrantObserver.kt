/*
 * Builds a callback that passes the grant flag, which may be null, to observeLocationGrant.
 */
package cn.net.evdavan.ui.component.home

internal fun locationGrantObserver(fragment: HomeFragment): (Boolean?) -> Unit = { granted ->
    fragment.observeLocationGrant(granted)
}
