/*
 * Backs the user center page. Each fetch runs in viewModelScope, asks DataRepository, and
 * publishes the result to a LiveData the page observes. Banner loading is skipped while no user
 * token is stored. The unified config keeps its old value when a fetch returns no data, and the
 * battery type switch turns any missing answer into false. The page sets the certification text
 * directly.
 */
package cn.net.evdavan.ui.component.usercenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.BannerDTO
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.repository.entity.dto.UnifiedConfigDTO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UserCenterViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    val globalRepository: GlobalRepository,
    val locationRepository: LocationRepository
) : ViewModel() {

    val certificationTextLiveData = MutableLiveData<String>()

    private val bannerLiveDataPrivate = MutableLiveData<List<BannerDTO.BannerInfo?>?>(null)
    val bannerLiveData: LiveData<List<BannerDTO.BannerInfo?>?> get() = bannerLiveDataPrivate

    private val companyBatteryTypeSwitchPrivate = MutableLiveData<Boolean>()
    val companyBatteryTypeSwitch: LiveData<Boolean> get() = companyBatteryTypeSwitchPrivate

    private val unifiedConfigPrivate = MutableLiveData<UnifiedConfigDTO.UnifiedConfigInfo>()
    val unifiedConfig: LiveData<UnifiedConfigDTO.UnifiedConfigInfo> get() = unifiedConfigPrivate

    fun setCertificationStatusText(text: String) {
        certificationTextLiveData.value = text
    }

    fun fetchBanner() {
        // Without a token the banner LiveData keeps its value, which is null at first.
        if (DataRepository.getUserToken().isEmpty()) return
        viewModelScope.launch {
            // A missing or non-numeric city id becomes 0, e.g. "abc" gives 0.
            val cityId = locationRepository.getCityId()?.toIntOrNull() ?: 0
            // Whatever data comes back is published, so a result without data sets null and clears
            // any earlier banners.
            bannerLiveDataPrivate.value = dataRepository.fetchBanner(cityId, "userCenter").data
        }
    }

    fun fetchUnifiedConfig() = viewModelScope.launch {
        dataRepository.fetchUnifiedConfig(ChangeBatteryModalSourceTypeEnum.USER_CENTER).data?.let {
            unifiedConfigPrivate.value = it
        }
    }

    fun fetchBatteryTypeSwitch() = viewModelScope.launch {
        companyBatteryTypeSwitchPrivate.value = dataRepository.fetchHasShowChangeBatteryTypeBtn().data == true
    }
}
