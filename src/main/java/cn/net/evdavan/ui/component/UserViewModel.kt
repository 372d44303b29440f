/*
 * Holds the signed-in user's state for the UI as a Hilt-injected ViewModel, exposing read-only
 * LiveData backed by private or internal mutable holders. Data comes in through init or save: a
 * UserPO is put in userPOLiveData, then the user mask and certification status are fetched, and
 * the mask result stores the user code and encrypted phone back through DataRepository. Most
 * fetches are gated by isUserExist, which needs both a non-empty stored token and a loaded UserPO,
 * so a user must be loaded before those fetches do anything. delete and clearUser reset the user,
 * the existence flag and the certification status. Coroutines run in viewModelScope and set values
 * directly, while the face-verify globals are updated with postValue.
 */
package cn.net.evdavan.ui.component

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.Constants
import cn.net.evdavan.library.utils.FileUtil
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.PushRepository
import cn.net.evdavan.repository.entity.domain.AuthenticationDO
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CouponCountDTO
import cn.net.evdavan.repository.entity.dto.ExtendEntranceDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.PromotionCacheInfoDTO
import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.UserMaskDTO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.uaid.UAIDToken
import cn.net.evdavan.util.uaid.WAKE_UP

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class UserViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val pushRepository: PushRepository,
    internal val globalRepository: GlobalRepository,
    private val locationRepository: LocationRepository,
    private val uaid: UAIDToken,
) : ViewModel() {
    /**
     * A null value means no user is loaded, and isUserExist reads this value.
     */
    private val userPOLiveDataPrivate = MutableLiveData<UserPO?>(null)
    val userPOLiveData: LiveData<UserPO?>
        get() = userPOLiveDataPrivate
    /**
     * Stays null after init when no user is found, since init only ever sets true; save sets true
     * and delete or clearUser set false.
     */
    private val userExistPrivate = MutableLiveData<Boolean?>(null)
    val userExist: LiveData<Boolean?>
        get() = userExistPrivate

    /**
     * Starts at Resource.Init and is reset to it on logout, so observers can tell "not fetched
     * yet" apart from a real result.
     */
    internal val userCertificationStatusLiveDataPrivate =
        MutableLiveData<Resource<UserCertificationStatusDTO.UserCertificationStatus>?>(Resource.Init())
    val userCertificationStatusLiveData: LiveData<Resource<UserCertificationStatusDTO.UserCertificationStatus>?>
        get() = userCertificationStatusLiveDataPrivate

    internal val userCertDetailPrivate =
        MutableLiveData<Resource<UserCertificationDetailDTO.UserCertificationDetail>?>(null)
    val userCertDetail: LiveData<Resource<UserCertificationDetailDTO.UserCertificationDetail>?>
        get() = userCertDetailPrivate


    /**
     * Has no initial value, so observers receive nothing until fetchUserBalance emits.
     */
    internal val userBalanceDataPrivate = MutableLiveData<Resource<BalanceDTO.Balance>?>()
    val userBalanceData: LiveData<Resource<BalanceDTO.Balance>?>
        get() = userBalanceDataPrivate

    private val extendInfoLiveDataPrivate = MutableLiveData<ExtendInfoDTO.ExtendInfo?>(null)
    val extendInfoLiveData: LiveData<ExtendInfoDTO.ExtendInfo?>
        get() = extendInfoLiveDataPrivate

    private val extendEntrancePrivate = MutableLiveData<ExtendEntranceDTO.ExtendEntrance?>()
    val extendEntrance: LiveData<ExtendEntranceDTO.ExtendEntrance?>
        get() = extendEntrancePrivate

    private val userMaskLiveDataPrivate = MutableLiveData<UserMaskDTO.UserMask?>(null)
    val userMaskLiveData: LiveData<UserMaskDTO.UserMask?>
        get() = userMaskLiveDataPrivate

    private val userCodeLiveDataPrivate = MutableLiveData<String?>(null)
    val userCodeLiveData: LiveData<String?>
        get() = userCodeLiveDataPrivate

    internal val couponCountLiveDataPrivate =
        MutableLiveData<Resource<CouponCountDTO.CouponCount>?>(Resource.Init())
    val couponCountLiveData: LiveData<Resource<CouponCountDTO.CouponCount>?>
        get() = couponCountLiveDataPrivate

    private val certificationRefererPrivate = MutableLiveData(CertificationReferer.DEFAULT)
    val certificationReferer: LiveData<CertificationReferer>
        get() = certificationRefererPrivate

    private val promotionCacheInfoPrivate =
        MutableLiveData<PromotionCacheInfoDTO.PromotionCacheInfo?>(null)
    val promotionCacheInfo: LiveData<PromotionCacheInfoDTO.PromotionCacheInfo?>
        get() = promotionCacheInfoPrivate

    /**
     * Fetches mask and certification status only when a token and a stored user are both present;
     * the server time offset is fetched either way.
     */
    fun init() = viewModelScope.launch {
        userPOLiveDataPrivate.value = dataRepository.getUserPO()
        if (isUserExist()) {
            userExistPrivate.value = true
            fetchUserMask()
            fetchUserCertificationStatus()
        }
        getSystemTimeMillis()
    }

    /**
     * The user must be published first: fetchUserMask and fetchUserCertificationStatus read
     * userPOLiveData straight away and return early while it is null.
     */
    fun save(userPO: UserPO) = viewModelScope.launch {
        userPOLiveDataPrivate.value = userPO
        fetchUserMask()
        fetchUserCertificationStatus()
        userExistPrivate.value = true
        pushClientIdBind()
    }

    /**
     * The user is deleted on the IO dispatcher, and the LiveData resets happen after that on the
     * scope's main dispatcher.
     */
    fun delete(userPO: UserPO) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            dataRepository.deleteUser(userPO)
        }
        userPOLiveDataPrivate.value = null
        userCertificationStatusLiveDataPrivate.value = Resource.Init()
        userExistPrivate.value = false
        dataRepository.saveSupportScanCabinetConfig(false)
    }

    fun clearToken() {
        dataRepository.clearToken()
    }

    /**
     * Unlike delete, this also clears the Bluetooth settings but leaves the scan-cabinet setting
     * alone.
     */
    fun clearUser() = viewModelScope.launch {
        dataRepository.deleteAll()
        userPOLiveDataPrivate.value = null
        userCertificationStatusLiveDataPrivate.value = Resource.Init()
        userExistPrivate.value = false
        clearBluetoothConfig()
    }

    /**
     * An empty string and -1 serve as the cleared values.
     */
    fun clearBluetoothConfig() {
        dataRepository.saveBluetoothUserToken("")
        dataRepository.saveOrderCompanyId(-1)
        dataRepository.saveOrderId("")
    }

    /**
     * Stores the user in the repository first and publishes it only after that call returns.
     */
    private fun updateUser(userPO: UserPO) = viewModelScope.launch {
        dataRepository.updateUser(userPO)
        userPOLiveDataPrivate.value = userPO
    }

    /**
     * Works on the UserPO captured at call time: its phoneRemark is changed in place and then
     * saved through updateUser. The mask LiveData is set even when data is null, which clears any
     * earlier mask, and a null phoneEncrypt is saved as an empty string.
     */
    private fun fetchUserMask() {
        val userPO = userPOLiveData.value ?: return
        viewModelScope.launch {
            val data =
                dataRepository.fetchUserMask()
            userMaskLiveDataPrivate.value = data.data
            data.data?.let {
                userPO.phoneRemark = it.mobilePhone
                it.userCode?.let { userCodeLiveDataPrivate.value = it }
                it.userCode?.let { saveUserCode(it) }
                savePhoneEncrypt(it.phoneEncrypt ?: "")
                updateUser(userPO)
            }
        }
    }

    /**
     * Every flow emission replaces the value; unlike most fetches here it is not gated by
     * isUserExist.
     */
    fun fetchUserCouponCount() {
        viewModelScope.launch {
            dataRepository.fetchUserCouponCount().collect {
                couponCountLiveDataPrivate.value = it
            }
        }
    }

    /**
     * Example: a stored token with no loaded UserPO gives false, and so does a loaded UserPO with
     * an empty token.
     */
    fun isUserExist(): Boolean {
        return TextUtils.isEmpty(DataRepository.getUserToken())
            .not() && userPOLiveData.value != null
    }

    /**
     * Each call starts a new collector, so repeated calls can have several collections writing to
     * the same LiveData.
     */
    fun fetchUserCertificationStatus() {
        if (!isUserExist()) return
        viewModelScope.launch {
            dataRepository.fetchCertificationStatusFlow().collect {
                userCertificationStatusLiveDataPrivate.value = it
            }
        }
    }

    /**
     * Promotion info is set to null when the response has no data, and the status fetch starts
     * only after that request returns.
     */
    fun fetchCertStatusAndPromotionCacheInfo() {
        if (!isUserExist()) return
        viewModelScope.launch {
            promotionCacheInfoPrivate.value =
                dataRepository.fetchPromotionCacheInfo().data
            fetchUserCertificationStatus()
        }
    }

    /**
     * Not gated by isUserExist, unlike the status fetch.
     */
    fun fetchUserCertificationDetail() = viewModelScope.launch {
        dataRepository.fetchCertificationDetailFlow().collect {
            userCertDetailPrivate.value = it
        }
    }

    fun fetchUserBalance() {
        if (!isUserExist()) return
        viewModelScope.launch {
            dataRepository.fetchBalance().collect {
                userBalanceDataPrivate.value = it
            }
        }
    }

    /**
     * Offset is server millis minus local millis: a server value of "1000500" read when the local
     * clock is 1000000 gives 500. A non-numeric string throws inside the try and leaves the offset
     * unchanged, as does any non-String result.
     */
    private fun getSystemTimeMillis() = viewModelScope.launch {
        val gson = dataRepository.getSystemTimeMillis()
        if (gson is String) {
            val currentTimeMills = Date().time
            try {
                Constants.timeOffset = gson.toLong() - currentTimeMills
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Only non-null data is written, so a failed request keeps the previous info.
     */
    fun fetchExtendInfo() {
        viewModelScope.launch {
            val result = dataRepository.fetchExtendInfo()
            result.data?.let {
                extendInfoLiveDataPrivate.value = it
            }
        }
    }

    var hasNeedEstimateGuideShow = false

    /**
     * Only a Resource.Success replaces the value; other results leave the previous entrance in
     * place.
     */
    fun fetchExtendEntrance() {
        if (!isUserExist()) return
        viewModelScope.launch {
            val result = dataRepository.fetchExtendEntrance()
            if (result is Resource.Success) {
                extendEntrancePrivate.value = result.data
            }
        }

    }

    /**
     * The null check avoids notifying observers again when the value is already null.
     */
    fun clearExtendEntrance() {
        if (extendEntrancePrivate.value != null) {
            extendEntrancePrivate.value = null
        }
    }

    fun cleanExtendInfo() {
        if (extendInfoLiveDataPrivate.value != null) {
            extendInfoLiveDataPrivate.value = null
        }
    }

    private fun pushClientIdBind() {
        pushRepository.postPushClientIdBind()
    }

    /**
     * Serializes the whole Resource wrapper, not only its data, into cosSign.txt in the app's
     * files.
     */
    fun getTxCosSign(context: Context) {
        viewModelScope.launch {
            val bean = dataRepository.requestTxCosSign()
            if (bean is Resource.Success) {
                val gson =
                    Gson().toJson(bean)
                FileUtil.saveFileToAppFiles(context, gson, "cosSign.txt")
            }
        }
    }

    fun getUserCode() = dataRepository.getUserCode()

    fun saveUserCode(userCode: String) = dataRepository.saveUserCode(userCode)

    fun getPhoneEncrypt() = dataRepository.getPhoneEncrypt()

    private fun savePhoneEncrypt(phoneEncrypt: String) = dataRepository.savePhoneEncrypt(phoneEncrypt)

    fun saveCurrentTimeStamp() = dataRepository.saveCurrentTimeStamp()

    fun is48HoursWithin() = dataRepository.is48HoursWithin()

    /**
     *认证回调的结果处理 【DO】 ->对返回认证结果的 DO 数据执行业务逻辑回调，处理认证流程的结果
     */
    fun securityVerifyTackle(authenticationDO: AuthenticationDO?) = viewModelScope.launch {
        // The dialog flag is cleared first, even when authenticationDO is null.
        GlobalRepository.securityVerifyDialogShowed.postValue(false)
        authenticationDO?.let { ado ->
            if (ado.userBack) {
                globalRepository.showToast("您取消了认证")
            }
            // userBack and errorCode are checked separately, so both toasts can appear for one
            // result.
            ado.errorCode?.let { errorCode ->
                globalRepository.showToast("安全验证失败 $errorCode")
            }
            // Branches on the payload type: a SecurityVerify payload decides between requiring
            // face verification and clearing that need.
            ado.resource?.let {resource ->
                when (val entity = resource.data) {
                    is SecurityVerifyDTO.SecurityVerify -> {
                        // A DataError that still carries a SecurityVerify payload means face
                        // verification is needed, and the payload is posted for whoever handles
                        // it.
                        if (resource is Resource.DataError) {
                            GlobalRepository.isNeedFaceVerify.postValue(true)
                            GlobalRepository.faceVerifyResult.postValue(entity)
                        } else if (resource is Resource.Success) {
                            fetchUserCertificationStatus()
                            GlobalRepository.isNeedFaceVerify.postValue(false)
                            GlobalRepository.faceVerifyResult.postValue(null)
                            globalRepository.showToast(resource.safeSuccessMessage)
                        }
                    }

                    else -> {
                        globalRepository.showToast(resource.safeSuccessMessage)
                        GlobalRepository.isNeedFaceVerify.postValue(true)
                    }
                }
            }
        }
    }

    fun setCertificationReferer(referer: CertificationReferer = CertificationReferer.DEFAULT) {
        certificationRefererPrivate.value = referer
    }

    // 用户存在时才获取 uaidToken
    fun fetchUaidToken(opportunity: String = WAKE_UP) = viewModelScope.launch {
        // return@launch only ends this coroutine; the caller still gets the launched Job.
        if (!isUserExist()) return@launch

        uaid.getUAIDToken(opportunity)
    }

}
