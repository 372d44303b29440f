/*
 * Models the JSON bodies for a carrier token exchange. A request with Header and PreBody returns a
 * CtccPreAddressResponse, and the pre-fetch step yields CtccAuthData. A CtccTokenBody, whose
 * TokenParam.data holds that pre-fetch data field, is then sent to obtain a TokenResponse. Both
 * requests share the same Header shape.
 */
package cn.net.evdavan.repository.entity.dto

/**
 * Serves only as a namespace for the nested classes. Response fields are nullable except
 * TokenResponse.token, so callers must null-check everything else.
 */
class CtccTokenDTO {

    //公共参数
    class Header(
        val version: String,
        val timestamp: String,
        val msgId: String,
        val appId: String
    )

    // 获取预取号地址请求体
    class CtccPreAddressBody(
        val header: Header,
        val body: PreBody
    )

    //请求体参数
    class PreBody(
        val requestType: String,  //请求类型 requestType
        val sign: String,   //签名 sign
        val businessType: String,
        val format: String, //返回格式 format
        val clientType: String,
        val callback: String   //回调
    )

    // 获取预取号地址返回数据
    class CtccPreAddressResponse(val header: Header?, val body: CtccPreAddress?)

    // 预取号地址参数
    class CtccPreAddress(
        val resultCode: String?,
        val resultDesc: String?,
        val paramKey: String?,
        val paramStr: String?,
        val sign: String?,
        val reqUrl: String?,
        val encryKeyA: String?,
        val appIdCT: String?
    )

    // 进行预取号返回字段
    class CtccAuthData(
        val data: String?,
        val result: Int?,
        val msg: String?
    )

    // 获取token
    class CtccTokenBody(
        val header: Header,
        val body: TokenParam
    )

    // 获取token body
    class TokenParam(
        val requestType: String, //请求类型
        val businessType: String,
        val operType: String,  // 运营商编码
        val paramKey: String? = null,
        val data: String,  //预取号成功后的data字段信息
        val userInformation: String, //预留字段
        val sign: String
    )


    // ctcc token返回值
    class CtccTokenResponse(val body: TokenResponse?)

    // token response参数
    class TokenResponse(
        val token: String,
        val resultDesc: String?,
        val resultCode: String?
    )
}
