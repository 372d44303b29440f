/*
 * Starts the ByteDance face-verification SDK with credentials sent by the server and reports the
 * outcome to the caller as an AuthenticationDO with faceType 3. The platform type picks one of two
 * credential blocks. A missing block or a blank token fails at once, before the SDK is touched.
 * Otherwise, the SDK's callback is sorted into three outcomes: success, user cancel (flagged
 * onBackPress) or failure carrying the SDK's code and message.
 */
package cn.net.evdavan.ui.component.faceVerification

import android.app.Activity
import android.util.Log
import cn.net.evdavan.repository.entity.domain.AuthenticationDO
import cn.net.evdavan.repository.entity.dto.FaceVerificationInfoDTO
import com.bytedance.labcv.bytedcertsdk.BytedCertManager

/**
 * 火山双算法人脸核验（有源/无源共用）：凭服务端下发的 bytedToken 与临时凭证启动 SDK
 */
class VolcengineNoSourceAuthentication(
    val activity: Activity,
    private val faceVerificationInfo: FaceVerificationInfoDTO.FaceVerificationInfo,
    private val onVerifyResult: (AuthenticationDO) -> Unit
) : FaceVerification {
    /**
     * Like the Ali flow, onVerifyResult is called exactly once; faceType 3 marks this platform.
     */
    override fun faceVerification() {
        Log.d("VolcengineAuthentication", "已进入 火山活体工厂，进行验证")
        // Have-origin and no-origin carry the same credential fields under different keys.
        val face = if (faceVerificationInfo.platformType == FacePlatformType.VOLCENGINE_FACE_HAVE_ORIGIN)
            faceVerificationInfo.huoShanHaveOrigin else faceVerificationInfo.huoShanNoOrigin
        val bytedToken = face?.bytedToken
        // A null block and a blank token both end here, so the lines below can read face without a
        // null check.
        if (bytedToken.isNullOrBlank()) {
            onVerifyResult(AuthenticationDO(checkStatus = false, errorMessage = "未获取到 bytedToken", faceType = 3))
            Log.d("VolcengineAuthentication", "火山 活体失败：bytedToken 为空")
            return
        }
        // Optional credentials go through orEmpty, so the SDK always receives all five keys, with
        // empty strings for any that are absent.
        val params = mapOf(
            "byted_token" to bytedToken,
            "sts_token" to face.stsToken.orEmpty(),
            "access_key_id" to face.accessKeyId.orEmpty(),
            "secret_access_key" to face.secretAccessKey.orEmpty(),
            "client_config" to face.clientConfig.orEmpty()
        )
        BytedCertManager.getInstance().startFaceVerify(activity, params) { success, errorCode, errorMsg ->
            when {
                success -> onVerifyResult(AuthenticationDO(checkStatus = true, faceType = 3))
                // A cancel has no responseCode and sets onBackPress, which keeps it apart from a
                // real failure.
                errorCode == BytedCertManager.ERROR_USER_CANCEL -> onVerifyResult(
                    AuthenticationDO(checkStatus = false, errorMessage = "您取消了人脸核验", faceType = 3, onBackPress = true)
                )
                else -> onVerifyResult(
                    AuthenticationDO(checkStatus = false, errorMessage = errorMsg, faceType = 3, responseCode = errorCode)
                )
            }
            // Logged after onVerifyResult, whichever branch ran.
            Log.d("----->", "火山 活体结果：success is $success, code is $errorCode")
        }
    }
}
