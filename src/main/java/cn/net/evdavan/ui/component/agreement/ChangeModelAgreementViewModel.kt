/*
 * Loads the HTML content of a battery model-change agreement and submits its signature, exposing
 * each outcome through read-only LiveData. The global loading indicator is switched on before each
 * request and off when its coroutine finishes. Both requests run in viewModelScope, so they are
 * cancelled when the ViewModel is cleared.
 */
package cn.net.evdavan.ui.component.agreement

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

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeModelAgreementViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) :ViewModel(){
    /**
     * Holds only the last agreement that loaded successfully; a failed fetch leaves it unchanged,
     * so observers keep the earlier content.
     */
    private val _signAgreeHtml = MutableLiveData<SignAgreeHtmlDTO.SignAgreeHtml>()

    val signAgreeHtml : LiveData<SignAgreeHtmlDTO.SignAgreeHtml>
        get() =_signAgreeHtml


    /**
     * Keeps the whole Resource wrapper so observers see every state the sign flow emits, not just
     * success.
     */
    private val _signAgree = MutableLiveData<Resource<SignAgreeDTO.SignAgree>>()

    val signAgree : LiveData<Resource<SignAgreeDTO.SignAgree>>
        get() =_signAgree

    fun fetchSignAgreeContent(
        rentNo: String?,
        newBatteryTypeId: String
    ){
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val  res = dataRepository.fetchSignAgreeContent(rentNo,newBatteryTypeId)

            // Any other Resource outcome is dropped without touching the LiveData, but loading is
            // still switched off below.
            if (res is Resource.Success) {
                _signAgreeHtml.value = res.data
            }
            globalRepository.showLoading(false)
        }
    }


    fun signChangeModelAgree(
        rentNo: String,
        newBatteryTypeId: String,
        tempNo: String?,
        agreeVersion: String?
    ){

        globalRepository.showLoading(true)
        viewModelScope.launch {
            val  res = dataRepository.signChangeModelAgree(rentNo,newBatteryTypeId,tempNo,agreeVersion)
            // Each emission replaces the previous value. Setting value directly works because
            // viewModelScope launches on the main dispatcher.
            res.collect {
                _signAgree.value = it
            }
            // Runs only after the flow completes, so the loading indicator stays on across every
            // emission.
            globalRepository.showLoading(false)
        }
    }
}
