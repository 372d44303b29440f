/*
 * Loads data for the H5 lease order screen and exposes it through read-only LiveData backed by
 * private mutable fields. Battery types for a shop are fetched with at most one tracked request,
 * cabinet shop info is published as the repository returns it, and the offline package result for
 * a business type is posted as a String. All work runs in viewModelScope and is cancelled when the
 * ViewModel is cleared.
 */
package cn.net.evdavan.ui.component.order.h5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.offline.OfflinePackageManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class H5LeaseOrderViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val offlineManager: OfflinePackageManager,
) : ViewModel() {
    /**
     * Keeps the latest battery-type request so a newer call can cancel it.
     */
    private var fetchBatteryTypesAndRentTypesJob: Job? = null
    private val loadPageInfoPrivate = MutableLiveData<String>()
    private val shopBatteryListPrivate = MutableLiveData<Resource<ShopGoodsTypeDTO.ShopGoodsType>>()
    private val cabinetFindShopInfoForDevIdPrivate = MutableLiveData<Resource<PutShopInfoDTO.PutShopInfo>>()

    val loadPageInfo: LiveData<String>
        get() = loadPageInfoPrivate

    val shopBatteryList: LiveData<Resource<ShopGoodsTypeDTO.ShopGoodsType>>
        get() = shopBatteryListPrivate

    val cabinetFindShopInfoForDevId: LiveData<Resource<PutShopInfoDTO.PutShopInfo>>
        get() = cabinetFindShopInfoForDevIdPrivate

    fun fetchBatteryTypes(shopCode: String, devId: String?) {
        // Cancelling a still-running earlier request keeps its late result from replacing the
        // newer one in shopBatteryList.
        fetchBatteryTypesAndRentTypesJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        // The lazy launch is started at once in also, so it begins immediately, like a default
        // launch.
        fetchBatteryTypesAndRentTypesJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
            shopBatteryListPrivate.value = Resource.Loading()
            // A null devId is sent as an empty string.
            when (val result = dataRepository.fetchShopGoods(shopCode, devId.orEmpty())) {
                is Resource.DataError -> {
                    shopBatteryListPrivate.value =
                        Resource.DataError(result.message, result.status, result.errorType)
                }
                else -> {
                    // Any non-error result is rewrapped as Success carrying whatever result.data
                    // holds.
                    shopBatteryListPrivate.value = Resource.Success(result.data)
                }
            }
        }.also { it.start() }
    }

    fun fetchShopInfoForCabinetCard(devId: String) {
        viewModelScope.launch {
            // The repository result is published unchanged: no Loading state is emitted first, and
            // earlier calls are not cancelled.
            cabinetFindShopInfoForDevIdPrivate.value = dataRepository.fetchPutShopInfo(devId)
        }
    }

    /**
     * 加载不同页面的离线包
     */
    fun getLoadPageInfo(businessType: H5BusinessType) {
        viewModelScope.launch {
            // postValue hands the value to the main thread, and if several posts arrive before it
            // runs, only the last is delivered.
            loadPageInfoPrivate.postValue(
                offlineManager.start(businessType.business, businessType.entry)
            )
        }
    }
}
