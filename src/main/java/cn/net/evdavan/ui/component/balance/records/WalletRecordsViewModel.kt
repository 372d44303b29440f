/*
 * Loads one page of either billing records or withdrawal records from DataRepository and publishes
 * the result through LiveData for the records screen. fetchWalletRecordsData picks the loader from
 * the bindReceiveType string. Each loader shows the global loading indicator, fetches inside
 * viewModelScope, then writes the page count, the current page, the page data and an empty-list
 * flag. Both loaders write to the same paging, empty-flag and loading-state LiveData, so whichever
 * finishes last sets those values.
 */
package cn.net.evdavan.ui.component.balance.records

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.repository.remote.Resource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class WalletRecordsViewModel @Inject constructor(
    private val dataRepository: DataRepository, private val globalRepository: GlobalRepository
) : ViewModel() {

    /**
     * This field is public and mutable. It starts at SUCCESS, and every fetch sets it back to
     * SUCCESS when the fetch ends, whether the request succeeded or failed.
     */
    val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)
    val pageCountLiveData = MutableLiveData<Int?>()
    val currentPageIndexLiveData = MutableLiveData<Int?>()
    private val isEmptyListLiveDataPrivate = MutableLiveData<Boolean>()
    val isEmptyListLiveData: LiveData<Boolean>
        get() = isEmptyListLiveDataPrivate
    private val billingRecordsPrivate = MutableLiveData<BillingRecordsListDTO.BillingRecordsInfo?>()
    val billingRecords: LiveData<BillingRecordsListDTO.BillingRecordsInfo?>
        get() = billingRecordsPrivate
    private val withDrawInfoPrivate = MutableLiveData<WithDrawListDTO.WithDrawInfo?>()
    val withDrawInfo: LiveData<WithDrawListDTO.WithDrawInfo?>
        get() = withDrawInfoPrivate

    /**
     * Only the exact strings "withDraw" and "billingRecords" start a fetch. Any other value does
     * nothing and shows no loading indicator.
     */
    fun fetchWalletRecordsData(pageIndex: Int, pageSize: Int, bindReceiveType: String) {
        if (bindReceiveType == "withDraw") fetchWithdrawal(pageIndex, pageSize)
        else if (bindReceiveType == "billingRecords") fetchBillingRecords(pageIndex, pageSize)
    }

    private fun fetchBillingRecords(pageIndex: Int, pageSize: Int) {
        // Loading is switched on before the coroutine starts and switched off at the end of both
        // the success and the failure branch.
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val result = dataRepository.fetchBillingRecords(pageIndex, pageSize)
            if (result is Resource.Success) {
                val data = result.data
                pageCountLiveData.value = data?.pages
                currentPageIndexLiveData.value = data?.pageNum
                billingRecordsPrivate.value = data
                // The list counts as empty when data is null, when its list is null, or when the
                // list has no items. For example, a page with three entries gives false, and null
                // data gives true.
                isEmptyListLiveDataPrivate.value = data?.list == null || data.list?.isEmpty() == true
            } else {
                // On failure, billingRecords keeps its previous value. Only the empty flag
                // changes, and a toast shows the error message.
                isEmptyListLiveDataPrivate.value = true
                globalRepository.showToast(result.safeErrorMessage)
            }
            loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
            globalRepository.showLoading(false)
        }
    }

    /**
     * Follows the same flow as fetchBillingRecords, but writes to withDrawInfo instead of
     * billingRecords.
     */
    private fun fetchWithdrawal(pageIndex: Int, pageSize: Int) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val result = dataRepository.fetchWithdrawal(pageIndex, pageSize)
            if (result is Resource.Success) {
                val data = result.data
                pageCountLiveData.value = data?.pages
                currentPageIndexLiveData.value = data?.pageNum
                withDrawInfoPrivate.value = data
                isEmptyListLiveDataPrivate.value = data?.list == null || data.list?.isEmpty() == true
            } else {
                isEmptyListLiveDataPrivate.value = true
                globalRepository.showToast(result.safeErrorMessage)
            }
            loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
            globalRepository.showLoading(false)
        }
    }


}
