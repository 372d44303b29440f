/*
 * Loads invoice info for a rental number and exposes the result as LiveData that starts as
 * Resource.Init. The screen calls fetchInvoiceList and observes invoiceInfoLiveData, while urlMap
 * holds a separate mutable map of string keys to flags.
 */
package cn.net.evdavan.ui.component.order.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.InvoiceInfoDTO
import cn.net.evdavan.repository.remote.Resource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class InvoiceDetailViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : ViewModel() {

    val urlMap = MutableLiveData<MutableMap<String,Boolean>>(mutableMapOf())

    private val invoiceInfoLiveDataPrivate = MutableLiveData<Resource<InvoiceInfoDTO.InvoiceInfo>>(Resource.Init())
    val invoiceInfoLiveData: LiveData<Resource<InvoiceInfoDTO.InvoiceInfo>> get() = invoiceInfoLiveDataPrivate

    /**
     * Each Resource the repository flow emits replaces the previous value inside viewModelScope,
     * which runs on the main thread. A second call starts another collector without cancelling the
     * first.
     */
    fun fetchInvoiceList(rentNo: String) {
        viewModelScope.launch {
            dataRepository.fetchInvoiceList(rentNo).collect {
                invoiceInfoLiveDataPrivate.value =it
            }
        }
    }


}
