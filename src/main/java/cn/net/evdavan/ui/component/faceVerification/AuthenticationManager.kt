/*
 * Runs a face verification flow for five business cases. After a photo-permission check, it
 * collects device meta info and asks the backend for a verification session for the chosen case.
 * It then runs the third-party check through FaceVerificationFactory, asks the backend for the
 * final result, and hands one AuthenticationDO to the caller's callback. A loading indicator is
 * shown around the backend calls. Each backend step also sends a statistics event tagged with the
 * case's type string.
 */
package cn.net.evdavan.ui.component.faceVerification

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.domain.AuthenticationDO
import cn.net.evdavan.repository.entity.dto.FaceVerificationInfoDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.business.AuthenticationBP
import com.alipay.face.api.ZIMFacade
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthenticationManager @Inject constructor(
    val dataRepository: DataRepository,
    val globalRepository: GlobalRepository,
    val cosBuriedPoint: CosBuriedPoint
) {

    fun startFaceVerification(
        activity: FragmentActivity,
        faceBusinessInfo: FaceBusinessInfo,
        onVerifyResult: (AuthenticationDO) -> Unit
    ) {
        // Verification starts only when the permission callback passes true; on false nothing
        // further runs and onVerifyResult is not called.
        PermissionUtil().photo(activity) {
            if (it){
                // performFaceVerification is a suspend function that toggles loading, so it is
                // launched in a new scope on the main dispatcher from the non-suspend permission
                // callback.
                CoroutineScope(Dispatchers.Main).launch {
                    performFaceVerification(activity, faceBusinessInfo, onVerifyResult)
                }
            }
        }
    }

    suspend fun performFaceVerification(
        activity: Activity,
        faceBusinessInfo: FaceBusinessInfo,
        onVerifyResult: (AuthenticationDO) -> Unit
    ) {
        // This loading pair covers only the meta-info collection and the session request. It is
        // hidden before the third-party step, and fetchVerifyResult wraps its own server call with
        // a second pair.
        globalRepository.showLoading(true)
        val metaInfo = ZIMFacade.getMetaInfos(activity)
        val aliResource = fetchBusinessId(faceBusinessInfo, metaInfo)
        globalRepository.showLoading(false)
        // Any non-success resource ends the flow early: the callback gets a failed
        // AuthenticationDO carrying that resource and its message, or an empty string when the
        // message is null.
        if (aliResource !is Resource.Success) {
            onVerifyResult(AuthenticationDO(false, aliResource, aliResource.message ?: ""))
            return
        }

        val faceVerificationInfo = aliResource.data
        // Even when the third-party step fails, the flow still goes on to fetchVerifyResult, which
        // decides whether that failure or the server result is returned.
        val result = startFaceFactoryCert(activity, faceVerificationInfo)
        val aliResult = fetchVerifyResult(faceBusinessInfo, faceVerificationInfo, result)
        onVerifyResult(aliResult)
    }

    private suspend fun fetchBusinessId(
        faceBusinessInfo: FaceBusinessInfo,
        metaInfo: String,
    ): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> {
        // Each case pairs a type string, used only for the statistics event, with its repository
        // call. Nullable business fields fall back to an empty string, 0 or false before being
        // sent.
        val (type, resources) = when (faceBusinessInfo) {
            is FaceBusinessInfo.Security -> {
                "security" to dataRepository.fetchSecurityVerify(metaInfo)
            }

            is FaceBusinessInfo.NewOrder -> {
                "new_order_first_take" to
                dataRepository.fetchNewOrderVerify(metaInfo, faceBusinessInfo.devId ?: "")
            }

            is FaceBusinessInfo.Logoff ->{
                "cancel" to dataRepository.fetchAppFaceInit(metaInfo)
            }

            is FaceBusinessInfo.ChangePhone -> {
                "change_phone" to dataRepository.fetchReplaceChangeAliFaceId(
                    faceBusinessInfo.certName?:"",
                    faceBusinessInfo.certNo?:"",
                    metaInfo,
                    faceBusinessInfo.positiveImg?:"",
                    faceBusinessInfo.reverseImg?:"",
                    faceBusinessInfo.ocrIdCardCode?:0,
                    faceBusinessInfo.newPhone?:"",
                )
            }

            is FaceBusinessInfo.Certification -> {
                "auth" to dataRepository.fetchAliFaceVerifyId(
                    faceBusinessInfo.certName?:"",
                    faceBusinessInfo.certNo?:"",
                    metaInfo,
                    faceBusinessInfo.shopId?:0,
                    faceBusinessInfo.emergencyContact?:"",
                    faceBusinessInfo.positiveImg?:"",
                    faceBusinessInfo.reverseImg?:"",
                    faceBusinessInfo.ocrIdCardCode?:0,
                    faceBusinessInfo.reRealName ?: false,
                )
            }
        }
        // The event is sent whatever the outcome of the resource, just before it is returned.
        cosBuriedPoint.send(AuthenticationBP().faceAuthentication(type))
        return resources
    }

    private suspend fun startFaceFactoryCert(
        activity: Activity,
        faceVerificationInfo: FaceVerificationInfoDTO.FaceVerificationInfo?,
    ): AuthenticationDO {
        // A Success resource may still carry null data; in that case a failed result is returned
        // instead of calling the factory.
        if (faceVerificationInfo == null) {
            return AuthenticationDO(false, errorMsg = "三方验证参数缺失")
        }
        return FaceVerificationFactory(activity, faceVerificationInfo)
    }

    private suspend fun fetchVerifyResult(
        faceBusinessInfo: FaceBusinessInfo,
        faceVerificationInfo: FaceVerificationInfoDTO.FaceVerificationInfo?,
        result: AuthenticationDO
    ): AuthenticationDO {

        // The id sent to the server depends on the platform type; a null or blank id stops the
        // flow here before any server request, with a failed result.
        val certifyId = getQueryParam(faceVerificationInfo)

        if (faceVerificationInfo == null || certifyId.isNullOrBlank()) {
            return AuthenticationDO(false, errorMsg = "服务端验证参数缺失")
        }

        globalRepository.showLoading(true)
        // The type strings match those in fetchBusinessId, and every result call also passes
        // authType, which defaults to an empty string.
        val (type, realResult) = when (faceBusinessInfo) {
            is FaceBusinessInfo.Security -> {
                "security" to dataRepository.fetchVerifyFaceResult(certifyId, faceVerificationInfo.authType ?: "")
            }

            is FaceBusinessInfo.NewOrder -> {
                "new_order_first_take" to dataRepository.fetchNewOrderVerifyResult(
                    certifyId,
                    faceBusinessInfo.rentNo ?: "",
                    faceVerificationInfo.authType ?: ""
                )
            }

            is FaceBusinessInfo.Logoff -> {
                "cancel" to dataRepository.fetchAppFaceResult(certifyId, faceVerificationInfo.authType?:"")
            }

            is FaceBusinessInfo.ChangePhone -> {
                "change_phone" to dataRepository.requestLivingVerifyResult(
                    certifyId,
                    faceBusinessInfo.newPhone?:"",
                    faceVerificationInfo.authType ?: "",
                )
            }
            is FaceBusinessInfo.Certification -> {
                "auth" to dataRepository.requestAliFaceResult(
                    certifyId,
                    faceBusinessInfo.reRealName ?: false,
                    faceVerificationInfo.authType ?: ""
                )
            }
        }
        globalRepository.showLoading(false)

        val authenticationResult = realResult is Resource.Success
        // The statistics flag is true only for Resource.Success, and the event is sent before the
        // returned outcome is chosen.
        cosBuriedPoint.send(AuthenticationBP().faceAuthenticationResult(type, authenticationResult), true)

        // 三方验证通过或安全验证时，以服务端结果为准
        return if (result.result || faceBusinessInfo is FaceBusinessInfo.Security) {
            // The server result decides only here: Success gives true, DataError gives false with
            // that resource, and any other resource gives false with a fixed message. For example,
            // a Certification whose third-party step failed returns that failure unchanged even if
            // the server reports success, while a Security flow with the same failure and a server
            // Success returns true.
            when {
                authenticationResult -> AuthenticationDO(true, realResult)
                realResult is Resource.DataError -> AuthenticationDO(
                    false, realResult
                )

                else -> AuthenticationDO(
                    false, realResult, "未知错误"
                )
            }
        } else {
            result
        }
    }

    private fun getQueryParam(faceVerificationInfo: FaceVerificationInfoDTO.FaceVerificationInfo?): String? {
        return when (faceVerificationInfo?.platformType) {
            // For ALI_FACE, aliOrigin.certifyId is used when it is non-blank. Otherwise, including
            // when aliOrigin is null, the top-level certifyId is used. Each of the two VOLCENGINE
            // types reads bytedToken from its own nested object, and any other platform type or a
            // null info yields null.
            FacePlatformType.ALI_FACE -> faceVerificationInfo.aliOrigin?.certifyId?.takeIf { it.isNotBlank() } ?: faceVerificationInfo.certifyId
            FacePlatformType.VOLCENGINE_FACE_NO_ORIGIN -> faceVerificationInfo.huoShanNoOrigin?.bytedToken
            FacePlatformType.VOLCENGINE_FACE_HAVE_ORIGIN -> faceVerificationInfo.huoShanHaveOrigin?.bytedToken
            else -> null
        }
    }
}
