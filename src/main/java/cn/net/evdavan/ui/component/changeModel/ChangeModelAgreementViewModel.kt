/*
 * Loads the agreement HTML and submits an agreement signature for a change of battery type,
 * exposing each result to the UI as read-only LiveData backed by private mutable fields. Each call
 * turns the global loading indicator on and off around its repository request. A flag chooses
 * between the regular and FAQ repository endpoints.
 */
package cn.net.evdavan.ui.component.changeModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.SignAgreeDTO
import cn.net.evdavan.repository.entity.dto.SignAgreeHtmlDTO
import cn.net.evdavan.repository.remote.Resource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeModelAgreementViewModel @Inject constructor(private val dataRepository: DataRepository, private val globalRepository: GlobalRepository) : ViewModel() {
    private val signAgreeHtmlPrivate = MutableLiveData<Resource<SignAgreeHtmlDTO.SignAgreeHtml>>()
    private val signAgreePrivate = MutableLiveData<Resource<SignAgreeDTO.SignAgree>>()

    val signAgreeHtml: LiveData<Resource<SignAgreeHtmlDTO.SignAgreeHtml>>
        get() = signAgreeHtmlPrivate

    val signAgree: LiveData<Resource<SignAgreeDTO.SignAgree>>
        get() = signAgreePrivate

    /**
     * Loading is switched on synchronously, before the coroutine starts. The single Resource
     * returned by the repository becomes signAgreeHtml's value. Passing faqChangeModel as true
     * routes the request to the FAQ variant.
     */
    fun fetchSignAgreeContent(rentNo: String?, newBatteryTypeId: String, faqChangeModel: Boolean = false ) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val ret = if (!faqChangeModel) dataRepository.fetchSignAgreeContent(rentNo, newBatteryTypeId)
            else dataRepository.fetchFaqSignAgreeContent(rentNo, newBatteryTypeId)
            signAgreeHtmlPrivate.value= ret
            globalRepository.showLoading(false)
        }

    }

    /**
     * Returns the launched Job so the caller can wait for or cancel the signing. Every Resource
     * the flow emits is set on signAgree in order, and loading is cleared only after the flow
     * completes.
     */
    fun signChangeModelAgree(rentNo: String, newBatteryTypeId: String, tempNo: String?, agreeVersion: String?, faqChangeModel: Boolean=false): Job {
        return viewModelScope.launch {
            globalRepository.showLoading(true)
            val flow = if (!faqChangeModel) dataRepository.signChangeModelAgree(rentNo,newBatteryTypeId,tempNo,agreeVersion)
            else dataRepository.signFaqChangeModelAgree(rentNo,newBatteryTypeId,tempNo,agreeVersion)
            flow.collect{
                this@ChangeModelAgreementViewModel.signAgreePrivate.setValue(it)
            }
            globalRepository.showLoading(false)
        }
    }

}
