/*
 * Runs the Alipay ZIM face check for one certifyId and reports each outcome through onVerifyResult
 * as an AuthenticationDO with faceType 2. A missing id fails at once without starting the SDK.
 * Otherwise the SDK callback maps its response to success, to a cancel flagged onBackPress, or to
 * a failure that carries the response code and sub-message.
 */
package cn.net.evdavan.ui.component.faceVerification

import android.app.Activity
import android.util.Log
import cn.net.evdavan.repository.entity.domain.AuthenticationDO
import cn.net.evdavan.repository.entity.dto.FaceVerificationInfoDTO
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder

class AliSourceAuthentication(
    val activity: Activity,
    private val faceVerificationInfo: FaceVerificationInfoDTO.FaceVerificationInfo?,
    private val onVerifyResult: (AuthenticationDO)-> Unit
) : FaceVerification {
    override fun faceVerification() {
        Log.d("AliSourceAuthentication", "已进入 阿里活体工厂，进行验证")
        // The aliOrigin id wins when it is non-empty; otherwise the top-level id is used, so a
        // null aliOrigin falls back to faceVerificationInfo.certifyId.
        val certifyId = if (!faceVerificationInfo?.aliOrigin?.certifyId.isNullOrEmpty())
            faceVerificationInfo?.aliOrigin?.certifyId ?: faceVerificationInfo?.certifyId else faceVerificationInfo?.certifyId

        // A null faceVerificationInfo also ends here, because both lookups then give null.
        if (certifyId.isNullOrBlank()) {
            onVerifyResult(AuthenticationDO(checkStatus = false, errorMessage = "未获取到 certifyId", faceType = 2))
            Log.d("AliSourceAuthentication", "阿里 活体失败：certifyId 为空")
            return
        }

        // 阿里人脸操作
        ZIMFacade.install(activity)
        ZIMFacadeBuilder.create(activity).verify(certifyId, true) { response ->
            if (response.code == 1000) {
                onVerifyResult(AuthenticationDO(checkStatus = true, faceType = 2))
                Log.d("----->", "阿里 活体成功")
            } else if(response.reason.contains("Z1008") || response.reason.contains("Z1009")){
                onVerifyResult(
                    AuthenticationDO(
                        checkStatus = false,
                        errorMessage = "您取消了人脸核验",
                        faceType = 2,
                        onBackPress = true
                    )
                )
                Log.d("----->", "阿里 活体失败，用户点击了返回")
            } else{
                onVerifyResult(AuthenticationDO(checkStatus = false, errorMessage = response.retMessageSub, faceType = 2, responseCode = response.code))
                Log.d("----->", "阿里 活体失败：code is ${response.code}, message is ${response.reason}")
            }
            true
        }
    }
}
