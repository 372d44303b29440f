package cn.net.evdavan.ui.component.home

class ClickProxyLocation(
    private val fragment: HomeFragment
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        // Needs permission and an existing location value; otherwise the map stays where it is.
        if (granted) {
            fragment.locationViewModel.locationLiveData.value?.let {
                fragment.binding.map.showCurrentLocation(it)
            }
        }
    }
}
