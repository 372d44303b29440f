/*
 * Holds the history order screen's state. It loads one page of finished orders and a banner
 * through DataRepository and publishes the results as LiveData. A load of finished orders turns
 * the global loading indicator on, then turns it off when the call ends. On success it publishes
 * the page count, the current page, the page data and an empty-list flag. On any other result it
 * only sets the empty flag, so earlier page data stays in place. Both loads run in viewModelScope.
 */
package cn.net.evdavan.ui.component.usercenter.historyorder

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.BannerDTO
import cn.net.evdavan.repository.entity.dto.HistoryOrderDTO
import cn.net.evdavan.repository.remote.Resource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class HistoryOrderViewModel @Inject constructor(
        private val dataRepository: DataRepository,
        val globalRepository: GlobalRepository,
        val locationRepository: LocationRepository
) : ViewModel() {

    /**
     * The layout starts in SUCCESS and is reset to SUCCESS after every list load, including failed
     * ones.
     */
    val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)

    /**
     * Filled from the response's pages and pageNum, and set to null when a successful response
     * carries no data.
     */
    val pageCountLiveData = MutableLiveData<Int>()
    val currentPageIndexLiveData = MutableLiveData<Int>()

    private val isEmptyListLiveDataPrivate = MutableLiveData<Boolean>()
    val isEmptyListLiveData: LiveData<Boolean> get() = isEmptyListLiveDataPrivate

    private val historyOrderPrivate = MutableLiveData<HistoryOrderDTO.HistoryOrderInfo>()
    val historyOrder: LiveData<HistoryOrderDTO.HistoryOrderInfo> get() = historyOrderPrivate

    private val bannerLiveDataPrivate = MutableLiveData<List<BannerDTO.BannerInfo>?>(null)
    val bannerLiveData: LiveData<List<BannerDTO.BannerInfo>?> get() = bannerLiveDataPrivate

    fun fetchBanner() {
        // Without a user token no request is made, and the banner LiveData keeps its current
        // value.
        if (TextUtils.isEmpty(DataRepository.getUserToken()))
            return
        viewModelScope.launch {
            // Unknown or non-numeric city ids fall back to 0
            val cityId = locationRepository.getCityId()?.toIntOrNull() ?: 0
            // Whatever the repository returns as data is published as is, with the literal "rent"
            // sent along with the city id.
            bannerLiveDataPrivate.value = dataRepository.fetchBanner(cityId, "rent").data
        }
    }

    fun fetchMyFinishList(pageIndex: Int, pageSize: Int) {
        // Set before the coroutine starts, so the indicator shows even while the request waits to
        // be dispatched.
        globalRepository.showLoading(true)

        viewModelScope.launch {

            val result = dataRepository.fetchMyFinishList(pageIndex, pageSize)

            // Runs before the result is inspected, so an error also leaves the layout in SUCCESS
            // and relies on the empty flag to show the empty state.
            loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
            globalRepository.showLoading(false)
            when (result) {
                is Resource.Success -> {
                    val data = result.data

                    pageCountLiveData.value = data?.pages
                    currentPageIndexLiveData.value = data?.pageNum
                    historyOrderPrivate.value = data
                    // Null data or a null list gives true, a list of 0 items gives true, and a
                    // list of 3 items gives false.
                    isEmptyListLiveDataPrivate.value = data?.list.isNullOrEmpty()
                }
                else -> {
                    // Failures are shown as an empty list, while the page values and historyOrder
                    // keep their last values.
                    isEmptyListLiveDataPrivate.value = true
                }

            }

        }
    }

}
