/*
 * Keeps one screen's coupon list as LiveData of Resource, starting in the Init state.
 * fetchUserCoupon returns at once when there is no user token. Otherwise it turns loading on and
 * collects the repository's coupon flow for the given status in viewModelScope, pushing each
 * emitted Resource to observers. It turns loading off only once the flow has finished.
 */
package cn.net.evdavan.ui.component.usercenter.coupon

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.CouponListDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class CouponListViewModel @Inject constructor(
    private val dataRepository: DataRepository,  private val globalRepository: GlobalRepository
) :
    ViewModel() {
    private val couponListLiveDataPrivate = MutableLiveData<Resource<List<CouponListDTO.CouponList>>>(
        Resource.Init()
    )
    val couponListLiveData: LiveData<Resource<List<CouponListDTO.CouponList>>>
        get() = couponListLiveDataPrivate

    fun fetchUserCoupon(couponStatus: String) {
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }
        globalRepository.showLoading(true)
        viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main dispatcher and
            // collect runs its block in the collector's context.
            dataRepository.fetchUserCouponFlow(couponStatus).collect {response ->
                couponListLiveDataPrivate.value = response
            }
            // Reached only after collect returns, so loading stays on for every emission until the
            // flow completes.
            globalRepository.showLoading(false)
        }
    }
}
