/*
 * Drives the splash screen: it checks for an app update, logs the app start, fills the local city
 * table from a bundled asset, and reads or writes the privacy-agreement flag through
 * DataRepository. The update check reports through two LiveData streams. An available update goes
 * to updateLiveData, and any other result sets enterPrivacyAgreement to true so the screen can
 * move on. Repository calls run in viewModelScope coroutines, except the flag methods.
 */
package cn.net.evdavan.ui.component.splash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.entity.po.CityInfoPO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
) : ViewModel() {

    private val updateMutableLiveData = MutableLiveData<UpdateDTO.Update>()
    val updateLiveData: LiveData<UpdateDTO.Update> get() = updateMutableLiveData

    private val enterPrivacyAgreementPrivate = MutableLiveData(false)
    val enterPrivacyAgreement: LiveData<Boolean> get() = enterPrivacyAgreementPrivate

    fun update(isShowTips: Boolean) = viewModelScope.launch {
        val result = dataRepository.fetchUpdate()
        // Any data that is not an UpdateDTO.Update, including null, is treated as no update
        // available.
        when (val data = result.data) {
            is UpdateDTO.Update -> updateMutableLiveData.value = data
            else -> {
                enterPrivacyAgreementPrivate.value = true
                // isShowTips only decides whether the toast appears; enterPrivacyAgreement is set
                // either way.
                when(isShowTips){
                    true -> globalRepository.showToast("当前为最新版本")
                    false -> {}
                }
            }
        }
    }

    fun postStartLog(userToken: String?) = viewModelScope.launch {
        dataRepository.requestStartLog(userToken)
    }

    // Imports the bundled city list only when the local city table is empty
    fun saveCityInfo(context: Context) = viewModelScope.launch {
        val cityCount = dataRepository.getCityCount()
        // A null count is handled like zero, so the import still runs; any non-zero count, such as
        // 300, returns early.
        cityCount?.let {
            if (it != 0) {
                return@launch
            }
        }
        try {
            val json = context.assets.open("city.js")
            val bufferedReader = BufferedReader(InputStreamReader(json))
            val readLines = bufferedReader.readLines().toString()
            val token = object : TypeToken<ArrayList<CityInfoPO>>() {}.type
            val datas: List<CityInfoPO> = Gson().fromJson(readLines, token)
            dataRepository.saveCityInfoPO(datas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both flag methods call the repository directly on the caller's thread rather than in a
     * coroutine.
     */
    fun getShowPrivacyAgreementFlag(): Boolean{
        return dataRepository.getShowPrivacyAgreementFlag()
    }
    fun saveShowPrivacyAgreementFlag(): Boolean{
        return dataRepository.saveShowPrivacyAgreementFlag()
    }

}
