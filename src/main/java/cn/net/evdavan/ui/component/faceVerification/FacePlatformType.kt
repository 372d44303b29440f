/*
 * Selects which verifier FaceVerificationFactory builds; both VOLCENGINE values share one.
 */
package cn.net.evdavan.ui.component.faceVerification

/**
 * @Description：人脸验证平台类型
 */
enum class FacePlatformType {
    ALI_FACE,//阿里人脸识别
    VOLCENGINE_FACE_NO_ORIGIN,//火山双算法无源人脸
    VOLCENGINE_FACE_HAVE_ORIGIN//火山双算法有源人脸
}
