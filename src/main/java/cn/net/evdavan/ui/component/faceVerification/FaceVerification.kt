/*
 * Start call the factory makes on whichever verifier it builds.
 */
package cn.net.evdavan.ui.component.faceVerification

/**
 * @Description：人脸识别接口（用于工厂）
 */
interface FaceVerification {

    fun faceVerification()

}
