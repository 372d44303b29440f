/*
 * Holds the business data sent with a face check, with one subclass per flow that fills only its
 * own fields and leaves the rest null. Security and Logoff carry nothing, and NewOrder carries
 * only the order number and vehicle id.
 */
package cn.net.evdavan.ui.component.faceVerification

/**
 * @Description：人脸核验业务传输数据
 */
sealed class FaceBusinessInfo(
    val certName: String? = null,//用户姓名
    val certNo: String? = null,//身份证号
    val positiveImg: String? = null,//身份证正面照
    val reverseImg: String? = null,//身份证反面照
    val ocrIdCardCode: Int? = null,//第一次图像校验时拿到的OCRIDCARDCODE，用于后台的校验
    val newPhone: String? = null,//更改手机号新手机号
    val shopId: Int? = null,//实名认证门店
    val emergencyContact: String? = null,//用户紧急联系人
    val reRealName: Boolean? = null,//用户是否需要重新实名认证
    val rentNo: String? = null,//订单号
    val devId: String? = null,//车辆id
){
    /**
     * The first five arguments are passed to the base by position, so they rely on its parameter
     * order; reordering those String parameters there would silently swap the values here.
     */
    class Certification(
        certName: String? = null,//用户姓名
        certNo: String? = null,//身份证号
        positiveImg: String? = null,//身份证正面照
        reverseImg: String? = null,//身份证反面照
        ocrIdCardCode: Int? = null,//第一次图像校验时拿到的OCRIDCARDCODE，用于后台的校验
        shopId: Int? = null,//实名认证门店
        emergencyContact: String? = null,
        reRealName: Boolean? = null
    ) : FaceBusinessInfo(
        certName, certNo, positiveImg, reverseImg, ocrIdCardCode,
        shopId = shopId, emergencyContact = emergencyContact, reRealName = reRealName
    )

    /**
     * Relies on the same positional order as Certification, with newPhone passed by name.
     */
    class ChangePhone(
        certName: String? = null,//用户姓名
        certNo: String? = null,//身份证号
        positiveImg: String? = null,//身份证正面照
        reverseImg: String? = null,//身份证反面照
        ocrIdCardCode: Int? = null,//第一次图像校验时拿到的OCRIDCARDCODE，用于后台的校验
        newPhone: String? = null,//更改手机号新手机号
    ) : FaceBusinessInfo(certName, certNo, positiveImg, reverseImg, ocrIdCardCode, newPhone = newPhone)

    class Security(): FaceBusinessInfo()
    class Logoff(): FaceBusinessInfo()
    class NewOrder(
        rentNo: String?=null,//订单号
        devId: String?=null//车辆id
    ): FaceBusinessInfo(rentNo = rentNo,devId = devId)
}
