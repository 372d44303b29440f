package cn.net.evdavan.ui.component.home

internal class LocationGrantObserver(private val fragment: HomeFragment) : (Boolean?) -> Unit {

    /**
     * Null is forwarded as-is, so observeLocationGrant must accept null as well as true and false.
     */
    override fun invoke(granted: Boolean?) {
        fragment.observeLocationGrant(granted)
    }
}
