/*
 * Runs withdrawal-account requests on viewModelScope and posts their results to LiveData for the
 * screen to observe. Each unbind result is paired with its account type, so one observer can tell
 * a bank result from an aliPay one. A default-account result is posted on its own. viewModelScope
 * runs on the main dispatcher, so setting value inside these coroutines happens on the main
 * thread.
 */
package cn.net.evdavan.ui.component.balance.receivingaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.remote.Resource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ReceivingAccountViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {
    /**
     * LiveData keeps only the latest pair, so a second unbind replaces the first before an
     * observer that attaches later can see it.
     */
    private val unbindResultPrivate = MutableLiveData<Pair<String, Resource<Any>>>()
    val unbindResultLiveData: LiveData<Pair<String, Resource<Any>>> = unbindResultPrivate

    private val defaultAccountPrivate = MutableLiveData<Resource<Any>>()
    val defaultAccountLiveData: LiveData<Resource<Any>> = defaultAccountPrivate

    /**
     * Only "bank" and "aliPay" send a request. Any other type does nothing and posts no value.
     */
    fun fetchDrawCashDelete(bindReceiveType: String) {
        viewModelScope.launch {
            when (bindReceiveType) {
                "bank" -> {
                    val result = dataRepository.fetchDrawCashDeleteBank()
                    unbindResultPrivate.value = bindReceiveType to result
                }
                "aliPay" -> {
                    val result = dataRepository.fetchDrawCashDeleteAlipay()
                    unbindResultPrivate.value = bindReceiveType to result
                }
            }
        }
    }

    /**
     * Both values go to the repository unchanged. The returned Resource replaces any earlier one.
     */
    fun fetchDrawCashDefaultAccount(payType: String, payAccountCode: Int) {
        viewModelScope.launch {
            defaultAccountPrivate.value = dataRepository.fetchDrawCashDefaultAccount(payType, payAccountCode)
        }
    }
}
