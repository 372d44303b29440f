package cn.net.evdavan.ui.component.home

internal class NfcExchangeObserver(private val fragment: HomeFragment) :
    (Map<HomeUrlRequestType, HomeUrlRequestState>) -> Unit {

    /**
     * The full type-to-state map is forwarded as received, including an empty map.
     */
    override fun invoke(states: Map<HomeUrlRequestType, HomeUrlRequestState>) {
        fragment.observeNfcExchange(states)
    }
}
