package cn.net.evdavan.ui.component.home

class ClickProxyCardOrderTopButtonSecond(
    private val receiver: HomeFragment.ClickProxy
) : Function0<Unit> {
    override fun invoke() {
        // Shares the cardOrderTopButton handler with the first and third top-button proxies.
        receiver.cardOrderTopButton()
    }
}
