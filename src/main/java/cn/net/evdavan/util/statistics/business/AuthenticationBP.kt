/*
 * Fills in face-recognition tracking records on a Base instance. Each method sets type, event and
 * accessParam on this object and returns it for chaining, so a later call overwrites what an
 * earlier one set. The constants below the class are plain values that nothing in this file reads.
 */
package cn.net.evdavan.util.statistics.business

import cn.net.evdavan.util.statistics.page.Base
import org.json.JSONObject

/**
 * 鉴权相关埋点
 */
class AuthenticationBP : Base() {

    /**
     * 调起人脸识别
     *
     * @param faceType
     */
    fun faceAuthentication(faceType: String): AuthenticationBP {
        this.type = "face_authentication"
        event = "invoke_face"
        val accessParams = JSONObject()
        accessParams.put("type", faceType)
        // accessParam holds serialized JSON text, so faceType "auth" gives {"type":"auth"}.
        accessParam = accessParams.toString()
        return this
    }

    /**
     * 人脸识别结果
     *
     * @param faceType
     * @param result
     */
    fun faceAuthenticationResult(faceType: String, result: Boolean): AuthenticationBP {
        this.type = "face_authentication"
        event = "invoke_face_result"
        val accessParams = JSONObject()
        accessParams.put("type", faceType)
        // result is stored as a JSON boolean, not a string, e.g. {"type":"auth","result":true}.
        accessParams.put("result", result)
        accessParam = accessParams.toString()
        return this
    }

}

/**
 * 修改手机号码
 */
const val AUTHENTICATION_TYPE_CHANGE_PHONE = "change_phone"

/**
 * 账户安全
 */
const val AUTHENTICATION_TYPE_SECURITY = "security"

/**
 * 新订单首次取车
 */
const val AUTHENTICATION_TYPE_NEW_ORDER_FIRST_TAKE = "new_order_first_take"

/**
 * 实名认证
 */
const val AUTHENTICATION_TYPE_AUTH = "auth"

/**
 * 注销
 */
const val AUTHENTICATION_TYPE_CANCEL = "cancel"
