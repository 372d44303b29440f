/*
 * Wraps face-verification data as the BaseDTO payload: an auth type, Ali or Volcengine credential
 * objects, a token string and a certify id. platformType derives the FacePlatformType from the
 * authType string.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.ui.component.faceVerification.FacePlatformType

class FaceVerificationInfoDTO : BaseDTO<FaceVerificationInfoDTO.FaceVerificationInfo>() {
    data class FaceVerificationInfo(
        val authType: String? = null,
        var aliOrigin: AliFace? = null,
        val huoShanNoOrigin: VolcenineFace? = null,
        val huoShanHaveOrigin: VolcenineFace? = null,
        val tokenStr: String? = null,
        val certifyId: String? = null,
    ) : Data {
        val platformType:FacePlatformType get(){
            // Any authType outside the three known strings falls back to ALI_FACE. For example,
            // null or "xyz" gives the same platform as "living_body".
            return when(authType){
                "living_body" ->{
                    FacePlatformType.ALI_FACE
                }
                "huo_shan_no_origin" ->{
                    FacePlatformType.VOLCENGINE_FACE_NO_ORIGIN
                }
                "huo_shan_have_origin" ->{
                    FacePlatformType.VOLCENGINE_FACE_HAVE_ORIGIN
                }
                else -> FacePlatformType.ALI_FACE
            }
        }
    }

    class AliFace(
        val certifyId: String
    )


    /**
     * Every credential field is nullable with a null default, so an instance can be built with any
     * of them missing.
     */
    class VolcenineFace(
        val stsToken: String? = null,
        val accessKeyId: String? = null,
        val secretAccessKey: String? = null,
        val bytedToken: String? = null,
        val clientConfig: String? = null,
    )
}
