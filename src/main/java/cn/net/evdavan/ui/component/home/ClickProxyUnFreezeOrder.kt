package cn.net.evdavan.ui.component.home

class ClickProxyUnFreezeOrder(
    private val fragment: HomeFragment
) : Function2<Boolean, String, Unit> {
    override fun invoke(success: Boolean, message: String) {
        // Only a successful result is shown, as a toast; failure messages are not displayed.
        if (success) {
            fragment.showFreezeToast(message)
        }
    }
}
