/*
 * Asks the repository whether the current phone number is still valid and publishes the result,
 * with a global loading indicator shown around the request. Callers invoke checkPhoneExpire() and
 * observe the checkPhoneExpire LiveData, while only this class can write the private mutable copy.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class IdentityAuthenticationViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
)  : ViewModel() {

    /**
     * Starts at null, so observers see null until a successful response arrives.
     */
    private val checkPhoneExpirePrivate = MutableLiveData<CheckPhoneExpireDTO.ExpireInfo?>(null)
    val checkPhoneExpire:LiveData<CheckPhoneExpireDTO.ExpireInfo?>
        get() = checkPhoneExpirePrivate


    /**
     * 验证手机号的有效性
     */
    fun checkPhoneExpire(){
        viewModelScope.launch {
            globalRepository.showLoading(true)
            dataRepository.checkPhoneExpire().let {
                // Only a Success updates the LiveData; any other result leaves the previous value
                // in place.
                when(it){
                    is Resource.Success ->{
                        checkPhoneExpirePrivate.value = it.data
                    }
                    else -> {}
                }
            }
            // Runs after either branch, so the indicator is hidden whether or not the request
            // succeeded.
            globalRepository.showLoading(false)
        }
    }
}
