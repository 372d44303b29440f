/*
 * Loads the user's order list and day-pool order list, publishes the order list to the view model,
 * and marks the home order-list request as passed. A network error becomes a toast when an order
 * is pending, or otherwise counts as a Bluetooth emergency entry. An empty result on a
 * user-initiated refresh prompts a rent-first toast.
 */
package cn.net.evdavan.ui.component

import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.home.HomeUrlRequestState
import cn.net.evdavan.ui.component.home.HomeUrlRequestType
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType

class FetchOrderListTask(private val activeClick: Boolean, private val viewModel: OrderViewModel) {
    suspend fun execute() {
        try {
            // Only a user tap shows the spinner, but the spinner is always hidden afterwards, on
            // success or on exception.
            if (activeClick) {
                viewModel.globalRepository.showLoading(true)
            }
            val orderListResource = viewModel.dataRepository.fetchOrderList()
            val dayPoolOrderList = viewModel.fetchDayPoolOrderList()
            // Assigning value calls setValue, so execute must run on the main thread.
            viewModel.orderListLiveDataPrivate.value = orderListResource
            viewModel.globalRepository.showLoading(false)


            // The map is changed in place and then re-posted so that observers see the update. A
            // null map is skipped.
            viewModel.homeRequestMap.value?.also {
                it[HomeUrlRequestType.ORDER_LIST] = HomeUrlRequestState.PASS
                viewModel.homeRequestMap.postValue(it)
            }
            when (orderListResource) {
                is Resource.DataError -> {
                    if (orderListResource.errorType == ErrorType.NET) {
                        if (viewModel.operateOrderListLiveData.value is Resource.Loading || viewModel.getOrderItemForCabinetOperate() != null) {
                            viewModel.globalRepository.showToast("订单异常：" + orderListResource.safeErrorMessage)
                            return
                        } else {
                            // 无待操作订单时计入蓝牙应急
                            GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.ORDER)
                            return
                        }
                    }
                }

                else -> {
                    if (orderListResource.data.isNullOrEmpty() && dayPoolOrderList.isNullOrEmpty() && activeClick) {
                        viewModel.globalRepository.showToast("请先租赁电池")
                    }
                }
            }
        } catch (e: Exception) {
            viewModel.globalRepository.showLoading(false)
            viewModel.globalRepository.showToast("请求失败：${e.message}")
        }
    }
}
