/*
 * Drives a phone number change in two steps: one call sends a verification SMS to the new number,
 * and another submits that number with the code. Each call publishes the repository's Resource
 * into its own LiveData. Both calls show the shared loading indicator before launching and hide it
 * once the result is posted. The UI reads the public LiveData views, and only this class writes
 * the private mutable ones.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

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

/**
 * 更换手机号VM
 */
@HiltViewModel
class ChangePhoneViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    /**
     * Starts as null so observers can tell that no change request has finished yet.
     */
    private val newPhoneInfoPrivate= MutableLiveData<Resource<Any>?>(null)
    private val smsSendSuccessPrivate = MutableLiveData<Resource<String>>()

    val newPhoneInfo: LiveData<Resource<Any>?>
    get() = newPhoneInfoPrivate

    val smsSendSuccess: LiveData<Resource<String>>
    get() = smsSendSuccessPrivate

    /**
     * 向新手机号发送验证码
     * @param phone 新手机号
     */
     fun sendSms(phone: String){
         globalRepository.showLoading(true)
         viewModelScope.launch {
                     // Setting value directly works because viewModelScope launches on the main
                     // thread.
                     smsSendSuccessPrivate.value = dataRepository.requestSendNewPhoneSms(phone)
                     globalRepository.showLoading(false)
         }
    }

    /**
     * 修改手机号
     */
    fun changePhone(newPhone: String,verifyCode: String){
        globalRepository.showLoading(true)
        viewModelScope.launch {
                    newPhoneInfoPrivate.value = dataRepository.requestChangePhone(newPhone, verifyCode)
                    globalRepository.showLoading(false)
        }
    }
}
