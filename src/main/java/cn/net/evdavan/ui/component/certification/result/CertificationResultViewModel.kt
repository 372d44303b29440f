/*
 * Holds what the certification result page shows and the results of its two requests. The detail
 * and its loading state are not fetched here; the page pushes them in through
 * setCertificationDetail and setLoadingState. Cancelling certification and updating the emergency
 * contact each collect a repository flow and forward it to their own LiveData.
 */
package cn.net.evdavan.ui.component.certification.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The certification detail shown on the result page, its loading state, and the cancel and
 * emergency-contact requests made from it.
 */
@HiltViewModel
class CertificationResultViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : ViewModel() {

    /**
     * Has no initial value, so observers receive nothing until setCertificationDetail is called.
     */
    private val certificationDetailPrivate = MutableLiveData<UserCertificationDetailDTO.UserCertificationDetail>()
    val certificationDetailLiveData: LiveData<UserCertificationDetailDTO.UserCertificationDetail> = certificationDetailPrivate

    /**
     * Starts as LOADING, so the loading layout shows until setLoadingState changes it.
     */
    private val detailLoadingStatePrivate = MutableLiveData(LoadingLayoutStateEnum.LOADING)
    val detailLoadingState: LiveData<LoadingLayoutStateEnum> = detailLoadingStatePrivate

    private val certificationCancelPrivate = MutableLiveData<Resource<Any>>()
    val certificationCancelLiveData: LiveData<Resource<Any>> = certificationCancelPrivate

    private val updateEmergencyContactPrivate = MutableLiveData<Resource<Any>>()
    val updateEmergencyContactLiveData: LiveData<Resource<Any>> = updateEmergencyContactPrivate

    fun setLoadingState(state: LoadingLayoutStateEnum) {
        detailLoadingStatePrivate.value = state
    }

    fun setCertificationDetail(detail: UserCertificationDetailDTO.UserCertificationDetail) {
        certificationDetailPrivate.value = detail
    }

    /** 撤销认证 */
    fun cancelCertificationCancel() = viewModelScope.launch {
        // Every emission is forwarded, including any intermediate states, and the last one set is
        // what observers keep.
        dataRepository.postCertificationCancelFlow().collect { certificationCancelPrivate.value = it }
    }

    fun updateEmergencyContact(emergencyContact: String) = viewModelScope.launch {
        // Forwards emissions the same way as the cancel request, into its own LiveData.
        dataRepository.updateEmergencyContactFlow(emergencyContact).collect { updateEmergencyContactPrivate.value = it }
    }
}
