/*
 * Builds a callback that passes the user code, which may be null, to observeUserCode.
 */
package cn.net.evdavan.ui.component.home

internal fun userCodeObserver(fragment: HomeFragment): (String?) -> Unit = { userCode ->
    fragment.observeUserCode(userCode)
}
