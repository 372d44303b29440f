package cn.net.evdavan.ui.component.home

class ClickProxyStartPosition(
    private val fragment: HomeFragment
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (granted) {
            fragment.locationViewModel.startLocation(true)
            // Reads the LiveData value right after starting; if it is still null, the map stays
            // unchanged.
            fragment.locationViewModel.locationLiveData.value?.let {
                fragment.binding.map.showCurrentLocation(it)
            }
        }
    }
}
