/*
 * Builds a callback that passes the nullable flag unchanged to the fragment's observeLoginState.
 */
package cn.net.evdavan.ui.component.home

internal fun userExistObserver(fragment: HomeFragment): (Boolean?) -> Unit = { loggedIn ->
    fragment.observeLoginState(loggedIn)
}
