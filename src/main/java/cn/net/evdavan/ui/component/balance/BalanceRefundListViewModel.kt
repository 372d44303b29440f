/*
 * Holds the refund screen's state. fetchUserBalanceRefundList turns on a global loading indicator,
 * collects the repository's refundable-balance flow into one LiveData, sets the loading layout to
 * SUCCESS on each emission, and turns the indicator off once the flow completes. fetchApplyRefund
 * collects the refund-application flow into a separate LiveData. Both run in viewModelScope, so
 * collection stops when the view model is cleared.
 */
package cn.net.evdavan.ui.component.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class BalanceRefundListViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) :
    ViewModel() {
    private val userBalanceRefundListDataPrivate =
        MutableLiveData<Resource<BalanceRefundDTO.UserRefundBalance>>()
    val userBalanceRefundListData: LiveData<Resource<BalanceRefundDTO.UserRefundBalance>>
        get() = userBalanceRefundListDataPrivate

    /**
     * Starts as SUCCESS, and the list fetch sets SUCCESS again for every emitted Resource,
     * whatever state that Resource carries.
     */
    val loadLiveDataPrivate: MutableLiveData<LoadingLayoutStateEnum> =
        MutableLiveData(LoadingLayoutStateEnum.SUCCESS)

    private val refundStateDataPrivate = MutableLiveData<Resource<String>>()
    val refundStateData: LiveData<Resource<String>>
        get() = refundStateDataPrivate

    fun fetchUserBalanceRefundList() {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            val flow = dataRepository.fetchRefundAbleBalanceList()
            // collect suspends until the flow completes, so each emission replaces the previous
            // value.
            flow.collect {
                userBalanceRefundListDataPrivate.value = it
                loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
            }
            // Runs only after the flow has finished normally. If collection throws or the scope is
            // cancelled, this call does not run.
            globalRepository.showLoading(false)
        }
    }

    /**
     * rentNo and refundRmb are forwarded to the repository unchanged.
     */
    fun fetchApplyRefund(rentNo: String, refundRmb: Double) {
        viewModelScope.launch {
            dataRepository.fetchApplyRefund(rentNo, refundRmb).collect {
                refundStateDataPrivate.value = it
            }
        }
    }

}
