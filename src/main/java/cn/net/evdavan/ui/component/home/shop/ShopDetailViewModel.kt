/*
 * Loads one shop's battery list for the shop detail screen and publishes it through read-only
 * LiveData backed by a private MutableLiveData. fetchOrderDetail runs in viewModelScope, so the
 * request is tied to the ViewModel's lifetime. The shared loading indicator in GlobalRepository is
 * switched on before the repository call and off after the result has been handled.
 */
package cn.net.evdavan.ui.component.home.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.BatteryListDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ShopDetailViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    val loadLiveDataPrivate =
        MutableLiveData<LoadingLayoutStateEnum>(LoadingLayoutStateEnum.SUCCESS)

    private val batteryListPrivate = MutableLiveData<List<BatteryListDTO.Battery>>()

    val batteryListLiveData : LiveData<List<BatteryListDTO.Battery>>
        get() = batteryListPrivate

    fun fetchOrderDetail(shopId: String) {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            val result = dataRepository.fetchBatteryList(shopId)
            // A failed request and a successful but null or empty list both take the else branch.
            // Observers then get an empty list rather than null, and a toast shows
            // safeErrorMessage.
            if (result is Resource.Success && !result.data.isNullOrEmpty()) {
                batteryListPrivate.value = result.data
            } else {
                batteryListPrivate.value = arrayListOf()
                globalRepository.showToast(result.safeErrorMessage)
            }
            globalRepository.showLoading(false)
        }
    }

}
