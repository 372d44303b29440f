package cn.net.evdavan.ui.component.home

class ClickProxyRefresh(
    private val fragment: HomeFragment
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        // Location restarts only when permission is granted; startLocation always receives true
        // here.
        if (granted) {
            fragment.locationViewModel.startLocation(true)
        }
    }
}
