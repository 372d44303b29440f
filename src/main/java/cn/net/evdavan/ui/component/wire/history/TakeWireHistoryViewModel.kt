/*
 * Loads one page of the user's finished cable orders and publishes the page index, an estimated
 * page count, the list and an empty flag. A loading indicator is shown for the length of the
 * request. A failed request hides the indicator and leaves every value unchanged.
 */
package cn.net.evdavan.ui.component.wire.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The user's finished cable orders, a page at a time. */
@HiltViewModel
class TakeWireHistoryViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    val pageCountLiveData = MutableLiveData<Int>()
    val currentPageIndexLiveData = MutableLiveData<Int>()

    private val isEmptyListLiveDataPrivate = MutableLiveData<Boolean>()
    val isEmptyListLiveData: LiveData<Boolean> get() = isEmptyListLiveDataPrivate

    private val takeWireHistoryListPrivate = MutableLiveData<WireOrderListDTO.WireOrderList?>()
    val takeWireHistoryList: LiveData<WireOrderListDTO.WireOrderList?> get() = takeWireHistoryListPrivate

    fun fetchTakeWireHistoryList(pageIndex: Int, pageSize: Int) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val result = dataRepository.fetchWireOrderList(pageIndex, pageSize, "finish")
            // Hidden before the result is checked, so a failure also clears the loading state.
            globalRepository.showLoading(false)
            if (result !is Resource.Success) return@launch
            val list = result.data?.list
            // The list carries no page count: a full page means another may follow.
            currentPageIndexLiveData.value = pageIndex
            // For example, with pageSize 10 on page 2, 10 items give a count of 3 and 7 items give
            // 2.
            pageCountLiveData.value = if ((list?.size ?: 0) < pageSize) pageIndex else pageIndex + 1
            if (result is Resource.Success) takeWireHistoryListPrivate.value = result.data
            // A null list also counts as empty.
            isEmptyListLiveDataPrivate.value = list.isNullOrEmpty()
        }
    }
}
