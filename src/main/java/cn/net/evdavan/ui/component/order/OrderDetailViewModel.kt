/*
 * Holds the order detail screen's state. Each fetch launches a coroutine in viewModelScope, asks
 * DataRepository for data and writes the result into a private MutableLiveData, which is exposed
 * read-only through a matching LiveData getter. fetchOrderDetail also switches the global loading
 * indicator and then loads return-step info for the same rent number. The battery and refuse-apply
 * fetches reset their LiveData to null on failure. The invoice fetches collect repository flows
 * and pass errors on as Resource values.
 */
package cn.net.evdavan.ui.component.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.BatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO
import cn.net.evdavan.repository.entity.dto.ReturnStepDTO
import cn.net.evdavan.repository.remote.Resource

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {
    /**
     * Public and mutable; within this class it starts as SUCCESS and is only ever assigned SUCCESS
     * again.
     */
    val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)
    private val orderDetailPrivate = MutableLiveData<OrderDetailDTO.OrderDetail>()
    private val batteryDetailPrivate = MutableLiveData<BatteryDetailDTO.BatteryDetail>()
    private val refuseUserReturnApplyPrivate =
        MutableLiveData<List<ReadAndRemoveDTO.ReadAndRemove>>()
    /**
     * Internal, so other code in the module can write these two invoice results directly.
     */
    internal val invoiceDateLiveDataPrivate = MutableLiveData<Resource<List<String>>>()

    internal val doInvoiceLiveDataPrivate = MutableLiveData<Resource<Any>>()

    private val newOffLeasePrivate =
        MutableLiveData<ReturnStepDTO.ReturnStepInfo>()

    val orderDetail: LiveData<OrderDetailDTO.OrderDetail>
        get() = orderDetailPrivate
    val batteryDetail: LiveData<BatteryDetailDTO.BatteryDetail>
        get() = batteryDetailPrivate
    val refuseUserReturnApply: LiveData<List<ReadAndRemoveDTO.ReadAndRemove>>
        get() = refuseUserReturnApplyPrivate
    val invoiceDateLiveData: LiveData<Resource<List<String>>>
        get() = invoiceDateLiveDataPrivate
    val doInvoiceLiveData: LiveData<Resource<Any>>
        get() = doInvoiceLiveDataPrivate
    val newOffLease: LiveData<ReturnStepDTO.ReturnStepInfo>
        get() = newOffLeasePrivate

    fun fetchOrderDetail(rentNo: String, isShowToast: Boolean = false) {
        // The indicator is switched on before the coroutine starts and off only after both the
        // order and return-step requests finish.
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val resource: Resource<OrderDetailDTO.OrderDetail> =
                dataRepository.fetchOrderDetail(rentNo)
            if (resource is Resource.Success) {
                orderDetailPrivate.setValue(resource.data)
            } else if (isShowToast) {
                globalRepository.showToast("请求失败，请重新请求")
            }
            // This runs whether or not the order request succeeded. postValue delivers the value
            // later on the main thread, so observers may see orderDetail before newOffLease.
            newOffLeasePrivate.postValue(dataRepository.fetchReturnStep(rentNo).data)
            loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
            globalRepository.showLoading(false)
        }
    }

    fun fetchBatteryDetail(batteryNo: String) {
        viewModelScope.launch {
            val resource: Resource<BatteryDetailDTO.BatteryDetail> =
                dataRepository.fetchBatteryDetail(batteryNo)
            if (resource is Resource.Success) {
                batteryDetailPrivate.value = resource.data
            } else {
                // Setting null on failure clears any battery left from an earlier call, so
                // observers can tell the failure apart.
                batteryDetailPrivate.value = null
            }
        }
    }

    /**
     * Lets callers replace the shown order locally without a network request.
     */
    fun updateOrderDetailLiveData(orderDetail: OrderDetailDTO.OrderDetail) {
        orderDetailPrivate.value = orderDetail
    }

    fun fetchUserReadAndRemove(orderDetail: OrderDetailDTO.OrderDetail) {
        viewModelScope.launch {
            val resource: Resource<List<ReadAndRemoveDTO.ReadAndRemove>> =
                dataRepository.fetchUserReadAndRemove(
                    "platform_refuse_user_return_apply",
                    orderDetail.rentNo
                )
            if (resource is Resource.Success) {
                refuseUserReturnApplyPrivate.value = resource.data
            } else {
                refuseUserReturnApplyPrivate.value = null
            }
        }
    }

    fun fetchInvoiceDate(rentNo: String) {
        viewModelScope.launch {
            dataRepository.fetchInvoiceDate(rentNo).collect {
                // Intermediate states are skipped, so only a final result reaches observers.
                if (it is Resource.Loading || it is Resource.Init) {
                    return@collect
                }
                // Only String items are kept. For data ["a", 5, "b"] the LiveData gets
                // Success(["a", "b"]). A success whose data isn't an ArrayList falls through to
                // DataError.
                if (it is Resource.Success && it.data is ArrayList<*>) {
                    val invoiceDateList: MutableList<String> = ArrayList()
                    for (data in it.data) {
                        if (data is String) {
                            invoiceDateList.add(data)
                        }
                    }
                    invoiceDateLiveDataPrivate.value = Resource.Success(invoiceDateList)
                } else {
                    invoiceDateLiveDataPrivate.value =
                        Resource.DataError(it.message, it.status)
                }
            }
        }
    }

    fun fetchStartInvoice(rentNo: String) {
        viewModelScope.launch {
            dataRepository.fetchStartInvoice(rentNo).collect {
                // Every emission is forwarded unfiltered, including any Loading or Init states.
                doInvoiceLiveDataPrivate.value = it
            }
        }
    }
}
