/*
 * Supports the splash screen by tracking whether the privacy dialog must be shown, caching device
 * identifiers into Constants, and launching start-up requests on viewModelScope. IMEI is read only
 * up to Android P, and OAID only above it. Each is taken first from the repository cache;
 * otherwise it is read from the device and then saved back.
 */
package cn.net.evdavan.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.StrictMode
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.Constants
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.util.DeviceUtil
import cn.net.evdavan.util.offline.OfflinePackageManager

import com.github.gzuliyujiang.oaid.DeviceIdentifier

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val offlineManager: OfflinePackageManager
) : ViewModel() {
    private val privacyAgreeLiveDataPrivate = MutableLiveData<Boolean>()
    val privacyAgreeLiveData: LiveData<Boolean> get() = privacyAgreeLiveDataPrivate

    fun checkNeedPrivacy() {
        // Once the flag is true it is not read again. A null or false value triggers a fresh read
        // from the repository.
        if (privacyAgreeLiveDataPrivate.value == null || privacyAgreeLiveDataPrivate.value == false) {
            val showPrivacy = dataRepository.getShowPrivacyAgreementFlag()// 获取是否需要显示隐私政策弹框
            privacyAgreeLiveDataPrivate.value = showPrivacy
        }
    }

    fun saveAgreePrivacy() {
        dataRepository.saveShowPrivacyAgreementFlag()
        // After the user agrees, false is published so the dialog is not shown again.
        privacyAgreeLiveDataPrivate.value = false
    }

    /**
     * Returns the Job so the caller may ignore it. The request is cancelled if the view model is
     * cleared.
     */
    fun postStartLog(userToken: String?) = viewModelScope.launch {
        dataRepository.requestStartLog(userToken)
    }


    @SuppressLint("HardwareIds")
    fun saveImei(context: Context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val imei = dataRepository.getImei()
            if (!imei.isNullOrEmpty()) {
                // A non-empty cached IMEI is reused without querying the device.
                Constants.deviceImei = imei
                return
            }
            Log.d("----->", "IMEI 获取中")
            val newImei = DeviceUtil.getImei(context)
            dataRepository.saveImei(newImei)
            Constants.deviceImei = newImei
        }
    }

    @SuppressLint("HardwareIds")
    fun saveOaid(context: Context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val oaid = dataRepository.getOaid()
            if (!oaid.isNullOrEmpty()) {
                Constants.deviceOaid = oaid
                return
            }
            // The OAID is delivered through a callback, which both caches it and sets
            // Constants.deviceOaid.
            DeviceUtil.getOaid(context) {
                dataRepository.saveOaid(it)
                Constants.deviceOaid = it
            }
        }
        val androidId = DeviceIdentifier.getAndroidID(context)
        Constants.androidId = androidId
        Constants.mac = DeviceUtil.getMacAddress(context)
    }

    fun deleteNoticeData() {
        viewModelScope.launch {
            // The time is taken inside the coroutine and passed as its decimal string form.
            val time = System.currentTimeMillis()
            dataRepository.deleteNoticeInfo(time.toString())
        }
    }

    fun startOfflineStrategy() = viewModelScope.launch {
        // 先设置空的 VmPolicy，之后的 detectAll 不影响已设置的策略
        StrictMode.VmPolicy.Builder().apply {
            StrictMode.setVmPolicy(build())
            detectAll()
        }
    }
}
