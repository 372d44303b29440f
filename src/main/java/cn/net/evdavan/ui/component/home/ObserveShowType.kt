package cn.net.evdavan.ui.component.home

/**
 * Forwards each show type unchanged and keeps a strong reference to the fragment.
 */
internal class ObserveShowType(private val receiver: HomeFragment) : (HomeShowType) -> Unit {
    override fun invoke(showType: HomeShowType) {
        receiver.observeShowType(showType)
    }
}
