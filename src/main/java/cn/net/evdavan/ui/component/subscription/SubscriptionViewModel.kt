/*
 * Backs SubscriptionDialog by forwarding a notice ID to the repository's fetchNoticeRead.
 */
package cn.net.evdavan.ui.component.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : ViewModel() {

    /**
     * Null or blank IDs make no request; the launched call is cancelled with viewModelScope when
     * the view model is cleared.
     */
    fun fetchNoticeRead(noticeId: String? = null){
        if(noticeId.isNullOrBlank()){
            return
        }
        viewModelScope.launch {
            dataRepository.fetchNoticeRead(noticeId)
        }
    }
}
