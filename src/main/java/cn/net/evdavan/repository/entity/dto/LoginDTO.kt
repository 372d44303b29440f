/*
 * Describes the data of a login response: LoginDTO passes Login to BaseDTO as its data type, and
 * Login, which implements Data, holds the user info, bind result and cached rental orders defined
 * alongside it.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.repository.entity.body.EncryptInfo

class LoginDTO : BaseDTO<LoginDTO.Login>() {
    /**
     * Fields with defaults can be left out when constructing Login, but bindMessage, bindData and
     * userCode are nullable with no default, so they must still be passed, even as null.
     */
    data class Login(
        val token: String,
        val userLoginInfo: UserLoginInfo,
        val bindStatus: String? = null,
        val bindMessage: String?,//绑定标识 1：绑定成功 2：信息不完全（待完善） 3：暂不存在邀请奖励活动 4：其它情况返回错误信息
        val bindData: BindData?,//绑定信息
        val isRegister: Boolean? = false,//是否是第一次注册登录 是:true 否:false
        val userCode: String?,
        val rentListCache: List<UserOrderInfo>? = null,//租赁车辆信息
        val cancelToken: String? = null,//注销用户下次登录使用该token 说明用户是否处于呀注销中状态，不为空表示在处于注销中状态，为空表示未注销
        val cancelMessage: String? = null,//注销提示 当cancelToken存在，该值才存在
        val highlightContent: String? = null,//注销提示 当cancelToken存在，该值才存在
        val userEncryptData: EncryptInfo? = null,//用户相关的加密参数
        val orderEncryptData: EncryptInfo? = null //订单相关的加密参数
        ) : Data


    data class UserLoginInfo(
        val mobilePhone: String,
        val isIdentity: Boolean,
        val openId: String,
        val loginAppType: String,
        val businessId: Int,
        val marketName: String? = null//市场名称
        )

    /**
     * discountMoney is typed Number, so it can hold either an integer or a decimal value.
     */
    data class BindData(
        val discountMoney: Number,//骑行优惠金额
        val standardReward: String//实名认证返利金额
        )

    data class UserOrderInfo(
        val rentNo: String,//租车订单id
        val userToken: String,//骑行凭证id
        val companyId: Int,
        val capacityList: String?,
        val bleExtVal: String?
        )
}
