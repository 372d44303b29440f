package cn.net.evdavan.ui.component.home

class ClickProxyCardOrderTopButtonThird(
    private val receiver: HomeFragment.ClickProxy
) : Function0<Unit> {
    override fun invoke() {
        // Shares the cardOrderTopButton handler with the first and second top-button proxies.
        receiver.cardOrderTopButton()
    }
}
