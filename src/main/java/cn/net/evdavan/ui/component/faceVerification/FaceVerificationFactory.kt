/*
 * Turns the callback-based verifiers into one suspend call: invoke picks a verifier by
 * platformType, starts it, and resumes the coroutine with the AuthenticationDO its callback
 * delivers. The caller stays suspended until that callback fires or the coroutine is cancelled.
 * The callback must fire only once, since resuming a continuation twice throws.
 */
package cn.net.evdavan.ui.component.faceVerification

import android.app.Activity
import android.util.Log
import cn.net.evdavan.repository.entity.domain.AuthenticationDO
import cn.net.evdavan.repository.entity.dto.FaceVerificationInfoDTO
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * @Description：人脸识别工厂
 */
object FaceVerificationFactory {

    /**
     * 按平台类型启动人脸识别，并挂起直到返回识别结果
     * @param activity 进入人脸识别的介质界面 （格式：Activity,所有 人脸识别页面 都依赖于Activity）
     * @param faceVerificationInfo 人脸核验信息（含平台类型与 certifyId）
     */
    suspend operator fun invoke(
        activity: Activity,
        faceVerificationInfo: FaceVerificationInfoDTO.FaceVerificationInfo,
    ): AuthenticationDO = suspendCancellableCoroutine { continuation->

        when(faceVerificationInfo.platformType){
            FacePlatformType.ALI_FACE -> {
                Log.d("----->", "区分人脸核验 -- 启动阿里有源")
                AliSourceAuthentication(activity,faceVerificationInfo) { result ->
                    continuation.resume(result, null)
                }.faceVerification()
            }
            FacePlatformType.VOLCENGINE_FACE_HAVE_ORIGIN,
            FacePlatformType.VOLCENGINE_FACE_NO_ORIGIN -> {
                Log.d("----->", "区分人脸核验 -- 启动火山有源/无源")
                VolcengineNoSourceAuthentication(activity,faceVerificationInfo){ result ->
                    continuation.resume(result, null)
                }.faceVerification()
            }
        }
    }
}
