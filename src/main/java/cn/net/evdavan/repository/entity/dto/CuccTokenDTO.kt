/*
 * Models the same kind of flow for Cucc. A Header plus PreBody request yields a CuccPreAddress. A
 * CuccTokenBody, whose TokenParam carries the data and userInformation from the pre-fetch step,
 * then returns a TokenResponse.
 */
package cn.net.evdavan.repository.entity.dto

/**
 * Serves only as a namespace. PreBody here carries just sign, businessType and requestType, and
 * TokenParam has no paramKey, unlike CtccTokenDTO.
 */
class CuccTokenDTO {

    //公共参数
    class Header(
        val version: String,
        val timestamp: String,
        val msgId: String,
        val appId: String
    )

    // 获取预取号地址请求体
    class CuccPreAddressBody(
        val header: Header,
        val body: PreBody
    )

    //请求体参数
    class PreBody(
        val sign: String,   //签名
        val businessType: String,
        val requestType: String  //请求类型 requestType
    )

    // 获取预取号地址返回数据
    class CuccPreAddressResponse(val header: Header?, val body: CuccPreAddress?)

    // 预取号地址参数
    class CuccPreAddress(
        val resultCode: String?,
        val resultDesc: String?,
        val appIdCU: String?,
        val reqUrl: String?
    )

    /**
     * Holds a single nullable authurl, so callers must check it for null before use.
     */
    class CuccAuthAddressResponse(
        val authurl: String?,
    )

    // 获取token
    class CuccTokenBody(
        val header: Header,
        val body: TokenParam
    )

    // 获取token body
    class TokenParam(
        val requestType: String, //请求类型
        val businessType: String, //业务类型
        val operType: String,  // 运营商编码
        val data: String,  //预取号成功后的data字段信息
        val userInformation: String, //预取号成功后的userinformation字段信息
        val sign: String
    )


    // cucc token返回值
    class CuccTokenResponse(val body: TokenResponse?)

    // token response参数
    class TokenResponse(
        val token: String,
        val resultDesc: String?,
        val resultCode: String?
    )


}
