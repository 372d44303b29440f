/*
 * Backs the customer-service screens by fetching hotline info, the city id, the slowcoach session
 * and the online service config through the repositories. Each result is published through a
 * read-only LiveData over a private mutable one. Hotline info is cached in faqInfoLiveDataPrivate
 * and its phone is saved, so openFaqDialog reaches the network only when nothing is cached.
 * Loading and toasts go through the global repository, and all work runs in viewModelScope.
 */
package cn.net.evdavan.ui.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.FaqControlDTO
import cn.net.evdavan.repository.entity.dto.FaqDTO
import cn.net.evdavan.repository.entity.dto.OnlineFaqConfigDTO
import cn.net.evdavan.repository.entity.dto.SlowcoachSessionDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class FaqViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
    private val locationRepository: LocationRepository
): ViewModel() {

    // 客服热线
    private val faqInfoLiveDataPrivate = MutableLiveData<FaqDTO.FaqInfo>()
    val faqInfoLiveData: LiveData<FaqDTO.FaqInfo> = faqInfoLiveDataPrivate

    /**
     * fetchFaqPhone and openFaqDialog both use this. On success it caches the info and saves the
     * phone, or an empty string when the data or phone is null. It returns the result unchanged so
     * callers can branch on it. A failure leaves the cached value as it was.
     */
    private suspend fun fetchFaqInfoCore(): Resource<FaqDTO.FaqInfo> {
        return dataRepository.fetchFaqInfo().also {
            if (it is Resource.Success) {
                faqInfoLiveDataPrivate.value = it.data
                dataRepository.saveFaqPhone(it.data?.phone ?: "")
            }
        }
    }

    // 打开客服热线弹窗
    private val showFaqDialogPrivate = MutableLiveData<Boolean>()
    val showFaqDialog:LiveData<Boolean> = showFaqDialogPrivate

    // 获取客服热线
    fun fetchFaqPhone() =
        viewModelScope.launch {
            fetchFaqInfoCore()
        }

    // 打开客服热线弹窗
    fun openFaqDialog() = viewModelScope.launch {

        // When info is already cached, the dialog opens at once, with no network call and no
        // loading indicator.
        if (faqInfoLiveDataPrivate.value != null) {
            showFaqDialogPrivate.value = true
        } else {

            globalRepository.showLoading(true)
            val result = fetchFaqInfoCore()
            // Loading is hidden before the result is checked, so it clears on success and on
            // failure alike.
            globalRepository.showLoading(false)

            if (result is Resource.Success) {
                showFaqDialogPrivate.value = true
            } else {
                globalRepository.showToast("请检查网络")
            }
        }

    }

    // 联系客服：取客服热线并打开热线弹窗
    fun fetchConsumerHotLine(enterFaqType: EnterFaqType? = null) = openFaqDialog()

    // 客服入口配置
    private val faqCallCenterPrivate = MutableLiveData<Resource<FaqControlDTO.FaqControlInfo>>()
    val faqCallCenter: LiveData<Resource<FaqControlDTO.FaqControlInfo>> = faqCallCenterPrivate

    // 获取本地保存的客服热线
    fun getFaqPhone(): String = dataRepository.getFaqPhone()

    // 获取城市id
    private val cityIdPrivate = MutableLiveData<String>(null)
    val cityId: LiveData<String> = cityIdPrivate

    // 获取城市id

    fun fetchCityId() = viewModelScope.launch { cityIdPrivate.value = locationRepository.getCityId() ?: "" }

    ////////////////////////////////////////////////////////////
    // 接口名：获取骑行报告中的慢车会话详情
    ////////////////////////////////////////////////////////////
    private val slowcoachInfoPrivate = MutableLiveData<Resource<SlowcoachSessionDTO.SlowcoachSession>>()
    val slowcoachInfo: LiveData<Resource<SlowcoachSessionDTO.SlowcoachSession>> = slowcoachInfoPrivate
    fun fetchSlowcoachInfo() = viewModelScope.launch {
        // 稍等片刻
        delay(100)
        globalRepository.showLoading(true)
        // The whole Resource is posted whatever its state, so observers handle errors themselves.
        slowcoachInfoPrivate.value = dataRepository.fetchSlowcoachSession()
        globalRepository.showLoading(false)

    }


    ////////////////////////////////////////////////////////////
    // 接口名：获取在线客服配置
    ////////////////////////////////////////////////////////////
    private val onlineFaqConfigPrivate = MutableLiveData<Resource<OnlineFaqConfigDTO.OnlineFaqConfig>>()
    val onlineFaqConfig: LiveData<Resource<OnlineFaqConfigDTO.OnlineFaqConfig>> = onlineFaqConfigPrivate
    fun fetchOnlineFaqConfig() = viewModelScope.launch {
        globalRepository.showLoading(true)
        // As with the slowcoach session, the full Resource is posted, and loading is shown only
        // around this call.
        onlineFaqConfigPrivate.value = dataRepository.fetchOnlineFaqConfig()
        globalRepository.showLoading(false)

    }


}
