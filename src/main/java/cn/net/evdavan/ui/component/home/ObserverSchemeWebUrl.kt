package cn.net.evdavan.ui.component.home

/**
 * Forwards the flag and URL as one pair without checking either part.
 */
internal class ObserverSchemeWebUrl(private val receiver: HomeFragment) :
    (Pair<Boolean, String>) -> Unit {
    override fun invoke(pair: Pair<Boolean, String>) {
        receiver.observerSchemeWebUrl(pair)
    }
}
