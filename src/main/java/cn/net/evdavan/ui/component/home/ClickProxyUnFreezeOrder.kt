/*
 * Result callback that toasts the message on success and ignores failures.
 */
package cn.net.evdavan.ui.component.home

internal fun unFreezeOrderCallback(fragment: HomeFragment): (Boolean, String) -> Unit = { success, message ->
    if (success) {
        fragment.showFreezeToast(message)
    }
}
