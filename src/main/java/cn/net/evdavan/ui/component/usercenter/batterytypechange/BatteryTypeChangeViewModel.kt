/*
 * Loads the paperwork for a battery type change and submits the change confirmation, each in a
 * coroutine on viewModelScope that shows the global loading indicator around the request. Results
 * go out through read-only LiveData that wraps private mutable fields. If either request does not
 * return Resource.Success, its message is stored in errorMessage and error is set to true.
 */
package cn.net.evdavan.ui.component.usercenter.batterytypechange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.ChangeBatteryTypePaperworkDTO
import cn.net.evdavan.repository.remote.Resource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class BatteryTypeChangeViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    val error: LiveData<Boolean> get() = errorPrivate
    private val errorPrivate = MutableLiveData<Boolean>(null)
    /**
     * This is assigned before error is set, so an observer reacting to error reads the message
     * from the same failure.
     */
    var errorMessage: String? = null

    val changeConfirm: LiveData<Resource<Any>> get() = changeConfirmPrivate
    private val changeConfirmPrivate = MutableLiveData<Resource<Any>>(null)

    val batteryTypePaperwork: LiveData<ChangeBatteryTypePaperworkDTO.ChangeBatteryTypePaperwork> get() =
        batteryTypePaperworkPrivate
    private val batteryTypePaperworkPrivate =
        MutableLiveData<ChangeBatteryTypePaperworkDTO.ChangeBatteryTypePaperwork>(null)

    fun getPaperwork(){
        viewModelScope.launch {
            globalRepository.showLoading(true)
            // Any resource that is not Resource.Success takes the failure branch, whatever its
            // subtype.
            when(val resource= dataRepository.fetchChangeBatteryTypePaperwork()){
                is Resource.Success ->{
                    batteryTypePaperworkPrivate.value=resource.data
                    // Success sets false, so observers can tell a finished load from the initial
                    // null value.
                    errorPrivate.value=false
                }
                else ->{
                    errorMessage = resource.message
                    errorPrivate.value = true
                }
            }
            // This runs after either branch, so the indicator is hidden on success and on failure.
            globalRepository.showLoading(false)
        }
    }

    fun changeBatteryTypeConfirm(){
        viewModelScope.launch {
            globalRepository.showLoading(true)
            when(val resource= dataRepository.fetchChangeBatteryTypeConfirm()){
                is Resource.Success ->{

                    // The whole Resource is posted, not just its data, and error is left as it
                    // was.
                    changeConfirmPrivate.value=resource
                }
                else ->{
                    errorMessage = resource.message
                    errorPrivate.value = true
                }
            }
            globalRepository.showLoading(false)
        }

    }
}
