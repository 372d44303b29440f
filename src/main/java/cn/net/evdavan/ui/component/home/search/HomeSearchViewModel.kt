/*
 * Runs the home screen's two searches and exposes their results as LiveData. Place suggestions
 * come from the AMap input-tips service, biased to the current city, and are published as
 * GeoSearchDO lists. Shop search reads a city id and coordinates from LocationRepository and
 * collects a DataRepository flow. Each shop result is tagged with its query text.
 */
package cn.net.evdavan.ui.component.home.search

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.domain.GeoSearchDO
import cn.net.evdavan.repository.remote.Resource

import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class HomeSearchViewModel @Inject constructor(
    private val locationRepository: LocationRepository,
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
) : ViewModel() {
    /**
     * Starts in Init, so observers see a defined state before the first place search completes.
     */
    private val geoSearchListLiveDataPrivate: MutableLiveData<Resource<List<GeoSearchDO>>> =
        MutableLiveData(Resource.Init())

    val geoSearchListLiveData: LiveData<Resource<List<GeoSearchDO>>> =
        geoSearchListLiveDataPrivate

    /**
     * Each value pairs the query text with its Resource, so an observer can tell which query a
     * result belongs to.
     */
    private val shopSearchListLiveDataPrivate: MutableLiveData<Pair<String, Resource<List<ShopOutlet>>>> =
        MutableLiveData()

    val shopSearchListLiveData: LiveData<Pair<String, Resource<List<ShopOutlet>>>> =
        shopSearchListLiveDataPrivate

    /**
     * Holds the most recent query text; the tips callback compares against it to drop replies for
     * superseded input.
     */
    private var latestGeoName: String? = null

    /**
     * Records the query before starting the request, because the callback may arrive after newer
     * calls have changed latestGeoName.
     */
    fun fetchGeoSearch(context: Context, geoName: String) {
        latestGeoName = geoName
        val city = locationRepository.locationLiveData.value?.city ?: ""
        val inputquery = InputtipsQuery(geoName, city)
        inputquery.cityLimit = false//不限制在当前城市
        val inputtips = Inputtips(context, inputquery)
        inputtips.setInputtipsListener { tipList, code ->
            val list =
                ArrayList<GeoSearchDO>()
            tipList?.forEach {
                // Tips without coordinates are skipped before the cap is checked; for example, 25
                // tips where 10 lack a point yield 15 results.
                if (it.point != null) {
                    val geoSearchDO = GeoSearchDO(
                        poiName = it.name,
                        adcode = it.adcode,
                        address = it.address,
                        district = it.district,
                        lat = it.point.latitude,
                        lon = it.point.longitude,
                    )
                    // keep at most 20 results
                    if (list.size < 20) list.add(geoSearchDO)
                }
            }
            // A null tipList still publishes Success with an empty list; replies for older text are ignored.
            if (geoName == latestGeoName) geoSearchListLiveDataPrivate.value = Resource.Success(list)
        }
        // Returns at once; results arrive later in the listener set above.
        inputtips.requestInputtipsAsyn()
    }

    /**
     * Resets the place-search results, not the shop results, back to Init.
     */
    fun initShopSearchListLiveData() {
        geoSearchListLiveDataPrivate.value = Resource.Init()
    }

    fun fetchSearchShop(shopName: String) {
        viewModelScope.launch {
            val cityId = locationRepository.getCityId()
            val lat = locationRepository.locationLiveData.value?.latitude ?: 0
            val lon = locationRepository.locationLiveData.value?.longitudu ?: 0
            // On a failed check, a toast is shown and no request is made.
            if (cityId.isNullOrEmpty() || lat == 0 || lon == 0) {
                globalRepository.showToast("请开启定位，并保证信号良好")
                return@launch
            }
            dataRepository.fetchSearchShop(cityId, lat.toString(), lon.toString(), shopName)
                .collect {
                    // Every emission of the flow, including intermediate states, is republished
                    // with the same query text.
                    shopSearchListLiveDataPrivate.value = Pair(first = shopName, second = it)
                }
        }
    }
}
