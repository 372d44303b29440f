package cn.net.evdavan.ui.component.home

class ClickProxyCardOrderTopButtonFirst(
    private val receiver: HomeFragment.ClickProxy
) : Function0<Unit> {
    override fun invoke() {
        // All three top-button proxies call the same cardOrderTopButton handler, with no
        // arguments.
        receiver.cardOrderTopButton()
    }
}
