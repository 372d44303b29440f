/*
 * Wraps the fragment's scheme URL handler and forwards the pair of a flag and a nullable URL.
 */
package cn.net.evdavan.ui.component.home

internal fun schemeWebUrlObserver(receiver: HomeFragment): (Pair<Boolean, String?>) -> Unit = { pair ->
    receiver.observerSchemeWebUrl(pair)
}
