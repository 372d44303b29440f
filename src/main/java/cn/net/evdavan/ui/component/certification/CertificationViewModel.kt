/*
 * Drives an identity certification screen: it uploads front and back ID photos to Tencent COS with
 * temporary credentials, runs OCR on an uploaded image URL, loads nearby shop outlets and submits
 * identity verification. Each upload's progress goes to its own UploadPhotoState LiveData, which
 * the UI observes to get the access URL. That URL is then passed to ocr or replacePhoneOcr, which
 * fill certificationId, certificationName and ocrIdCardCode. fetchVerifyIdentity reads those two
 * fields, so it depends on an OCR call having finished first.
 */
package cn.net.evdavan.ui.component.certification

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import com.tencent.cos.xml.ktx.cosBucket
import com.tencent.cos.xml.ktx.cosObject
import com.tencent.cos.xml.ktx.cosService
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CertificationViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    val globalRepository: GlobalRepository,
    val locationRepository: LocationRepository
) : ViewModel() {

    /**
     * Each private MutableLiveData is written only inside this class and exposed through a
     * read-only LiveData beside it.
     */
    private val certificationPositivePrivate = MutableLiveData<UploadPhotoState>()
    private val certificationBackPrivate = MutableLiveData<UploadPhotoState>()
    val certificationPositive: LiveData<UploadPhotoState> = certificationPositivePrivate
    val certificationBack: LiveData<UploadPhotoState> = certificationBackPrivate

    /**
     * Set by both OCR calls and cleared by removing the front photo; removing the back photo
     * leaves it as it is.
     */
    var ocrIdCardCode: Int? = null
    val certificationId = MutableLiveData<String>()
    val certificationName = MutableLiveData<String>()
    val warnTips = MutableLiveData<String>(null)
    val canChangeShop = MutableLiveData(true)

    private val selectShopOutletPrivate = MutableLiveData<ShopOutlet>()
    val selectShopOutlet: LiveData<ShopOutlet> = selectShopOutletPrivate

    // 紧急联系人手机号
    val emergencyContactPhoneNumber = MutableLiveData<String>()

    private val shopListPrivate = MutableLiveData<List<ShopOutlet>>()
    val shopList: LiveData<List<ShopOutlet>> = shopListPrivate


    private val verifyIdentityPrivate = MutableLiveData<Resource<Any>>()
    val verifyIdentity: LiveData<Resource<Any>> = verifyIdentityPrivate

    /**
     * The first value is true when the server reported an operation timeout, and the second is the
     * server message or an empty string. It is set with postValue, while the other fields are set
     * with value.
     */
    private val changePhoneTimeoutPrivate = MutableLiveData<Pair<Boolean, String>>()

    val changePhoneTimeout: LiveData<Pair<Boolean, String>> = changePhoneTimeoutPrivate


    /**
     * Only the Positive side also drops the OCR code. The id and name LiveData keep their last
     * values after either photo is removed.
     */
    fun removePhoto(updateType: CertificationPhotoType) {
        when (updateType) {
            CertificationPhotoType.Positive -> {
                certificationPositivePrivate.value = UploadPhotoState.Reset()
                ocrIdCardCode = null
            }
            CertificationPhotoType.Back -> {
                certificationBackPrivate.value = UploadPhotoState.Reset()
            }
        }
    }

    /**
     * Returns the launched Job. Each side reuses the same state stream, so uploading again
     * replaces the earlier state for that side.
     */
    fun uploadPhoto(updateType: CertificationPhotoType, file: File, context: Context) =
        viewModelScope.launch {
            val live = when (updateType) {
                CertificationPhotoType.Positive -> {
                    certificationPositivePrivate
                }
                CertificationPhotoType.Back -> {
                    certificationBackPrivate
                }
            }
            live.value = UploadPhotoState.Loading()
            // Region, bucket, object key and credentials all come from this signing response. On
            // failure it shows a toast and resets the side without touching COS.
            val cosResource = dataRepository.requestTxCosSign("sensitive")
            if (cosResource !is Resource.Success) {
                globalRepository.showToast(cosResource.safeErrorMessage)
                live.value = UploadPhotoState.Reset()
                return@launch
            }
            val cos = cosService(context) {
                configuration {
                    setRegion(cosResource.data?.cosRegion)
                    isHttps(true)
                }
                credentialProvider {
                    lifecycleCredentialProvider {
                        SessionQCloudCredentials(
                            cosResource.data?.credentials?.tmpSecretId,
                            cosResource.data?.credentials?.tmpSecretKey,
                            cosResource.data?.credentials?.sessionToken,
                            // without an expiry from the server, use the current time in seconds
                            cosResource.data?.expiredTime ?: (System.currentTimeMillis() / 1000)
                        )
                    }
                }
            }
            val cosObj = cosObject {
                bucket = cosBucket {
                    service = cos
                    name = cosResource.data?.cosBucket
                }
                // The object key is the requestId returned by the signing call, so each signature
                // names one uploaded object.
                key = cosResource.data?.requestId
            }
            try {
                // The progress callback launches onto Main before setting the value. For example,
                // 512 of 2048 bytes gives 25.0, which is shown as Uploading(25).
                val uploadResult = cosObj.upload(file, null, null, null, null, {
                        progress: Long, target: Long ->
                    launch(Dispatchers.Main) {
                        val percent = (progress.toFloat() / target * 100)
                        live.value = UploadPhotoState.Uploading(percent.toInt())
                    }
                })
                Log.i("----->", uploadResult.accessUrl.toString())
                // A missing access URL and a thrown exception both end in Fail, with no toast.
                if (uploadResult.accessUrl != null) {
                    live.value =
                        UploadPhotoState.Success(uploadResult.accessUrl, file)
                } else {
                    live.value =
                        UploadPhotoState.Fail()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                live.value = UploadPhotoState.Fail()

            }
        }


    /**
     * A null url does nothing. The result is judged only by whether data is present, whatever its
     * status, and any other case shows the error as a toast.
     */
    fun ocr(url: String?) = viewModelScope.launch {
        if (url == null) return@launch
        val ocrResource = dataRepository.requestCertificationOcr(url)
        val ocr = ocrResource.data
        if (ocr != null) {
            certificationId.value = ocr.cerNumber
            certificationName.value = ocr.trueName
            ocrIdCardCode = ocr.code
        } else {
            globalRepository.showToast(
                ocrResource.safeErrorMessage
            )
        }
    }
    /**
     * Only a DataError with status "operation_timeout" is routed to changePhoneTimeout, and it
     * shows no toast. Other errors show a toast. A Success with null data, or any other Resource
     * kind, changes nothing.
     */
    fun replacePhoneOcr(url: String?, newPhone: String) = viewModelScope.launch {
        if (url == null) return@launch
        val ocrResource = dataRepository.fetchReplacePhoneOcr(url, newPhone)
        if (ocrResource is Resource.DataError) {
            if (ocrResource.status == "operation_timeout") {
                changePhoneTimeoutPrivate.postValue(Pair(true,ocrResource.message.orEmpty()))
                return@launch
            }
            globalRepository.showToast(
                ocrResource.safeErrorMessage
            )
        } else if (ocrResource is Resource.Success) {
            val ocr = ocrResource.data ?: return@launch
            certificationId.value = ocr.cerNumber
            certificationName.value = ocr.trueName
            ocrIdCardCode = ocr.code
        }
    }

    fun selectShopOutlet(shopOutlet: ShopOutlet) {
        selectShopOutletPrivate.value = shopOutlet
    }

    /**
     * Without a city id it stops with a toast. A missing location falls back to 0.0 for both
     * coordinates, which are sent as the strings "0.0".
     */
    fun fetchShopOutlets() {
        viewModelScope.launch {
            val cityId = locationRepository.getCityId()
            if (cityId == null) {
                globalRepository.showToast("请开启定位，并保证信号良好")
                return@launch
            }
            val location = locationRepository.locationLiveData.value
            val latitude = location?.latitude ?: .0
            val longitude = location?.longitudu ?: .0
            globalRepository.showLoading(true)

            val outlets = dataRepository.fetchShopOutlets(cityId, "$latitude", "$longitude")
            globalRepository.showLoading(false)

            // An empty successful result shows a toast and leaves shopList at its previous value.
            if (outlets is Resource.Success) {
                if (outlets.data.isNullOrEmpty()) {
                    globalRepository.showToast("当前城市暂无网点")
                    return@launch
                }
                shopListPrivate.value = outlets.data
            } else {
                // When a failed response has no data, the error toast is followed by the "no
                // outlets" toast, so two messages are queued.
                globalRepository.showToast(outlets.safeErrorMessage)
                if (outlets.data.isNullOrEmpty()) {
                    globalRepository.showToast("当前城市暂无网点")
                }
            }
        }
    }

    /**
     * Loading is shown before the coroutine starts and hidden once the result arrives. If OCR has
     * not yet filled the id or name, toString() on the null value sends the text "null".
     */
    fun fetchVerifyIdentity(
        newPhone: String
    ) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val result = dataRepository.fetchVerifyIdentity(
                certificationId.value.toString(),
                certificationName.value.toString(),
                newPhone
                )
            // The result is published as-is, errors included, so observers of verifyIdentity must
            // check its type.
            verifyIdentityPrivate.value = result
            globalRepository.showLoading(false)
        }
    }
}
