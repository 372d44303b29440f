/*
 * Holds scan state for the scanner screen. fetchQrResult turns a scanned string into a QrDetail by
 * asking the repository, and raises a loading flag around the request. Results go into a mutable
 * LiveData that observers read through the read-only qrContentLiveData, while setQrResult lets
 * callers post a result without making a request.
 */
package cn.net.evdavan.ui.component.scanner

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ScannerViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    val globalRepository: GlobalRepository
) : ViewModel() {

    //内部扫描结果
    val qrContentLiveDataPrivate = MutableLiveData<QrDetail>(null)

    //内部是否loading
    private val loadingPrivate = MutableLiveData(false)

    //判断是否loading中
    val loading: LiveData<Boolean> get() = loadingPrivate

    //给观察者
    val qrContentLiveData: LiveData<QrDetail> get() = qrContentLiveDataPrivate

    /**
     * 请求扫码后返回的结果
     */
    fun fetchQrResult(url: String?): Job = viewModelScope.launch {
        // Null or empty input yields QrDetail.None without a request and without touching loading.
        if (url == null || TextUtils.isEmpty(url)) {
            setQrResult(QrDetail.None())
            return@launch
        }

        //去调后台查询二维码结果
        showLoading(true)
        // Removes every U+FEFF character anywhere in the string, such as a leading one, before it
        // is sent.
        val reqUrl = url.replace("\uFEFF", "")

        val res = dataRepository.fetchScanQr(reqUrl)
        val vo = res.data
        if (vo == null) {
            showLoading(false)
            // Only a DataError of NET type passes its error type text into None; any other missing
            // data gives a plain None.
            if (res.errorType == ErrorType.NET && res is Resource.DataError) {
                qrContentLiveDataPrivate.value = QrDetail.None(res.errorType.toString())
            } else {
                qrContentLiveDataPrivate.value = QrDetail.None()
            }
            return@launch
        }
        // Loading is cleared on both paths before the result is published.
        showLoading(false)
        qrContentLiveDataPrivate.value = vo.qrDetail
    }

    /**
     * 直接设置二维码结果
     */
    fun setQrResult(qrDetail: QrDetail) {
        // Called from viewModelScope, these value setters run on the main thread, because that
        // scope's default dispatcher is the main one.
        qrContentLiveDataPrivate.value = qrDetail
    }

    /**
     * 修改loading状态
     */
    fun showLoading(on: Boolean) {
        loadingPrivate.value = on
    }
}
