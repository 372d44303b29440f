/*
 * Loads the order list from the data repository when a user token is present. It exposes the
 * result as read-only LiveData and shows the shared loading indicator while the request runs.
 */
package cn.net.evdavan.ui.component.order.result

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class OrderPaySuccessViewModel
@Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
) : ViewModel() {

    // Starts at Resource.Init so observers can tell that nothing has been fetched yet; only this
    // class writes to it.
    private val orderListLiveDataPrivate = MutableLiveData<Resource<List<OrderListDTO.OrderItem>>>(Resource.Init())
    val orderListLiveData: LiveData<Resource<List<OrderListDTO.OrderItem>>> get() = orderListLiveDataPrivate

    fun fetchOrderInfo() {
        // TextUtils.isEmpty treats null as empty, so without a token no loading is shown and the
        // LiveData keeps its last value.
        if (TextUtils.isEmpty(DataRepository.userToken)) return

        globalRepository.showLoading(true)
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed.
            orderListLiveDataPrivate.value = dataRepository.fetchOrderList()
            globalRepository.showLoading(false)
        }
    }
}
