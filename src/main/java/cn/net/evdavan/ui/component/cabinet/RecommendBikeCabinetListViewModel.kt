/*
 * Loads recommended battery cabinets near the user for a rental and publishes them as LiveData,
 * picking the repository query by cabinet operation type. A fetch reads the last known location,
 * turns on the global loading indicator, resolves the city id in a coroutine, stores the
 * repository's Resource, and then turns the indicator off.
 */
package cn.net.evdavan.ui.component.cabinet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class RecommendBikeCabinetListViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val locationRepository: LocationRepository,
    private val globalRepository: GlobalRepository,
) : ViewModel() {

    /**
     * Starts as Resource.Init, so observers can tell that no fetch has finished yet.
     */
    private val recommendCabinetListLiveDataPrivate =
        MutableLiveData<Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>>>(Resource.Init())

    val recommendCabinetListLiveData: LiveData<Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>>>
        get() = recommendCabinetListLiveDataPrivate

    /**
     * Starts at SUCCESS, and this class only ever sets SUCCESS; request failures show up through
     * the list's Resource instead.
     */
    val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)


    fun fetchRecommendNearByCabinetList(
        rentNo: String,
        businessType: CabinetOperate,
        newBatteryTypeId: String = ""
    ) {
        // With no known location, nothing is fetched, the loading indicator is never shown, and
        // the list keeps its current value.
        val location =
            locationRepository.locationLiveData.value ?: return
        // A missing coordinate falls back to 0.0 and is sent as the string "0.0".
        val latitude = (location.latitude ?: 0.0).toString()
        val longitude = (location.longitudu ?: 0.0).toString()
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val cityId = locationRepository.getCityId()

            // With no city id, no request is made, the list is left unchanged, and the loading
            // indicator is cleared.
            if (cityId.isNullOrEmpty()) {
                loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
                globalRepository.showLoading(false)
                return@launch
            }
            // Deposit and Return share one query that also sends newBatteryTypeId. Take sends
            // "take", and Exchange uses the repository's default. Any other operation leaves the
            // list unchanged.
            if (businessType is CabinetOperate.Deposit || businessType is CabinetOperate.Return) {
                recommendCabinetListLiveDataPrivate.value =
                    dataRepository.fetchRecommendCabinetListByDepositOrReturn(
                        rentNo,
                        cityId,
                        latitude,
                        longitude,
                        newBatteryTypeId
                    )
            } else if (businessType is CabinetOperate.Take) {
                recommendCabinetListLiveDataPrivate.value =
                    dataRepository.fetchRecommendNearByCabinetList(
                        rentNo, cityId, latitude, longitude, "take"
                    )
            } else if (businessType is CabinetOperate.Exchange) {
                recommendCabinetListLiveDataPrivate.value =
                    dataRepository.fetchRecommendNearByCabinetList(
                        rentNo, cityId, latitude, longitude
                    )
                // 推荐换电因网络失败时计入应急蓝牙统计
                if (recommendCabinetListLiveDataPrivate.value is Resource.DataError) {
                    // Only the NET error type is counted; any other DataError does not increment
                    // the count.
                    if ((recommendCabinetListLiveDataPrivate.value as Resource.DataError<*>).errorType == ErrorType.NET) {
                        GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.RECOMMEND_CABINET)
                    }
                }
            }
            // Reached for every operation type, whether or not the Resource holds an error.
            loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
            globalRepository.showLoading(false)

        }
    }
}
