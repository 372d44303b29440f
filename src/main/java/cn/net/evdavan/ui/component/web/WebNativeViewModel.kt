package cn.net.evdavan.ui.component.web

import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.Constants
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.util.combinedUrlParams
import cn.net.evdavan.util.default_
import cn.net.evdavan.util.isOwnPage
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.offline.OfflinePackageManager
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.WebNative

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class WebNativeViewModel @Inject constructor(
    private val cosBuriedPoint: CosBuriedPoint,
    private val location: LocationRepository,
    private val offlineManager: OfflinePackageManager,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Written only from pickUrl's coroutine via postValue; loadError reads its latest value as the
     * failing URL.
     */
    private val loadUrlPrivate = MutableLiveData<String>()
    val loadUrl: LiveData<String>
        get() = loadUrlPrivate

    /**
     * Checks path first, then url; when both are null the launched job does nothing.
     */
    fun pickUrl(path: H5BusinessType? = null, params: Bundle? = null, url: String? = null) =
        viewModelScope.launch {
            when {
                path != null -> postPathUrl(path.business, path.entry, params)
                url != null -> {
                    // Recorded globally before any resolution, so it holds the raw URL even when
                    // it is later mapped to an offline package.
                    GlobalRepository.openedWebPageUrl.postValue(url)
                    val urlWrapper = url.toUri()
                    // in this case, `url` is a deep scheme link
                    val parsed = if (urlWrapper.scheme == "app") deepLinkToH5BusinessType(urlWrapper) else null
                    if (parsed == null) {
                        if (url.contains("app://offline/")) {
                            val business = urlWrapper.pathSegments[0]
                            Log.d("----->", "pathSegments[0] is ${urlWrapper.pathSegments[0]}")
                            Log.d("----->", "pathSegments[1] is ${urlWrapper.pathSegments.getOrNull(1)}")
                            val entry = urlWrapper.pathSegments.getOrNull(1) ?: ""
                            postPathUrl(business, entry, queryToBundle(urlWrapper))
                        } else {
                            // A URL with a "from" query parameter is also stored in schemeWebUrl,
                            // paired with false.
                            if (urlWrapper.getQueryParameter("from") != null) {
                                GlobalRepository.schemeWebUrl.value = Pair(false, url)
                            }
                            loadUrlPrivate.postValue(assembleParameters(url, params))
                        }
                    } else {
                        // The deep link's query string becomes the parameter bundle for the
                        // offline page.
                        postPathUrl(
                            path = parsed.business,
                            entry = parsed.entry,
                            params = queryToBundle(urlWrapper)
                        )
                    }
                }
            }
        }

    /**
     * Business and version are left blank; only the URL being loaded is reported.
     */
    fun loadStart(url: String) {
        cosBuriedPoint.send(
            WebNative().offLineEvent(
                action = WebNative.OffLineEventAction.LOAD,
                business = "",
                busVersion = "",
                extParam = url
            )
        )
    }

    /**
     * When a path is given, the version is the local build of its offline item; otherwise all
     * identifying fields are empty except the last posted URL.
     */
    fun loadError(path: H5BusinessType? = null) {
        cosBuriedPoint.send(
            WebNative().offLineEvent(
                action = WebNative.OffLineEventAction.LOAD_FAIL,
                business = path?.business ?: "",
                busVersion = path?.let { offlineManager.offlineItem(it.business)?.local_build?.toString() }
                    ?: "",
                extParam = loadUrlPrivate.value ?: ""
            )
        )
    }

    /**
     * The city code is fetched from location only when the saved one is blank, then saved. A null
     * lookup stores "", so the next call fetches again.
     */
    suspend fun assembleParameters(url: String, paramsBundle: Bundle?): String {
        var cityId = savedStateHandle.get<String>("cityCode")
        if (cityId.isNullOrBlank()) {
            cityId = location.getCityId() ?: ""
            savedStateHandle["cityCode"] = cityId
        }
        val map = mutableMapOf<String, String>()
        // The token and device id go only to the app's own pages.
        val ownPage = url.isOwnPage()
        if (ownPage) map["token"] = DataRepository.userToken
        map["r"] = System.currentTimeMillis().toString() // 当前系统时间的时间戳
        map["cityId"] = cityId // 当前城市ID
        // Without a location fix these become empty strings.
        map["latitude"] = (location.locationLiveData.value?.latitude ?: "").toString()
        map["longitude"] = (location.locationLiveData.value?.longitudu ?: "").toString()
        map["appType"] = "android-app-user"
        map["osType"] = "android"
        // 设备device id
        if (ownPage) map["deviceId"] = Constants.deviceId.default_()
        map["channel"] = "android-xiaomi"
        map["marketName"] = "android-xiaomi"

        // Bundle entries are written after the defaults, so a bundle key such as "cityId" replaces
        // the computed value.
        paramsBundle?.let {
            // Bundle.get answers null for a key stored with a null value, which is written as "null".
            for (key in paramsBundle.keySet()) map[key] = (paramsBundle[key] as Any?).toString()
        }
        return url.combinedUrlParams(map, false)
    }

    private suspend fun postPathUrl(
        path: String,
        entry: String = "",
        params: Bundle? = null
    ) {
        // Values from queryToBundle are strings, so Bundle.getBoolean falls back to false for
        // them; only a real boolean enables loading.
        val loading = params?.getBoolean("showLoading", false) ?: false
        val resultUrl = offlineManager.start(path, entry, loading)
        // A null or empty result from the offline manager posts nothing, and loadUrl keeps its
        // previous value.
        if (resultUrl.isNullOrEmpty()) return
        else loadUrlPrivate.postValue(assembleParameters(resultUrl, params))
    }

    private fun deepLinkToH5BusinessType(uri: Uri): H5BusinessType? {
        return when {
            uri.toString().contains("app://offlease/pendingPay") -> {
                H5BusinessType.OffLeasePay()
            }
            uri.toString().contains("app://offLease") -> {
                H5BusinessType.OffLease()
            }
            uri.toString().contains("app://coupon") -> {
                H5BusinessType.Coupon()
            }
            uri.toString().contains("lease/pendingPay") -> {
                H5BusinessType.LeaseWaitPay()
            }
            uri.toString().contains("lease/paySuccess") -> {
                H5BusinessType.PaySuccess()
            }
            uri.toString().contains("app://renewal/pendingPay") -> {
                H5BusinessType.RenewalWaitPay()
            }
            uri.toString().contains("app://cabinetDetail") -> {
                H5BusinessType.CabinetDetail()
            }
            uri.toString().contains("app://account/logoff") -> {
                H5BusinessType.Logoff()
            }
            else -> null
        }
    }

    /**
     * Pairs are split at the first "=" only, and items without one are dropped. For example,
     * "a=1&b=x=y&c" gives a="1" and b="x=y". For a repeated key, the last value wins.
     */
    private fun queryToBundle(uriWrapper: Uri): Bundle {
        return Bundle().also { bundle ->
            uriWrapper.query?.split("&")?.forEach { item ->
                val kv = item.split("=", limit = 2)
                if (kv.size == 2)
                    bundle.putString(kv[0], kv[1])
            }
        }
    }

}
