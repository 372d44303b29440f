/*
 * Describes the JSON shape of a user's identity-certification detail, mapped field by field
 * through Gson's @SerializedName into a nested data class. That class implements Data and is the
 * type argument of BaseDTO. Status, auth mode and deposit-related flags arrive as coded strings or
 * booleans whose meanings are given in the field comments. The one nullable field, the emergency
 * contact, is read through a non-null accessor.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import com.google.gson.annotations.SerializedName

/**
 * The type argument is the nested UserCertificationDetail, which ties this DTO to the
 * certification payload defined below.
 */
class UserCertificationDetailDTO: BaseDTO<UserCertificationDetailDTO.UserCertificationDetail>() {

    /**
     * *认证的详情页数据
     */
    data class UserCertificationDetail(
        @SerializedName("userId") val userId: String, //*用户id
        @SerializedName("trueName") val trueName: String, //真实姓名
        @SerializedName("sex") val sex: String, //加密过了
        @SerializedName("cerNumber") val cerNumber: String, //加密过的

        @SerializedName("status") val status: String,//状态：0 待提交审核 1 已提交未审核 2 审核未通过 3 审核通过

        @SerializedName("positiveImg") val positiveImg: String,//头像面,
        @SerializedName("reverseImg") val reverseImg: String, //国徽面,
        @SerializedName("holdingImg") val holdingImg: String, //手持面,
        @SerializedName("address") var address: String, //地址,
        @SerializedName("businessId") val businessId: String, //身份签发机构, businessId
        @SerializedName("shopId") val shopId: Int,
        @SerializedName("shopSignImg") val shopSignImg: String, //申领点值
        @SerializedName("rejectReason") val rejectReason: String, //驳回原因标准值

        @SerializedName("shopUserId") val shopUserId: String, // 审核人id
        @SerializedName("createTime") val createTime: String, //创建时间
        @SerializedName("shopReviewTime") val shopReviewTime: String, //处理时间

        @SerializedName("platformReviewTime") val platformReviewTime: String, //审核时间，平台审核时间
        @SerializedName("platformUserId") val platformUserId:String, //平台审核人Id

        @SerializedName("updateTime") val updateTime: String, //身份信息更新时间
        @SerializedName("faceImg") val faceImg: String, // 加密过的地址
        @SerializedName("authMode") val authMode: String,// 认证模式,1-线下，2-线上
        // 图片检测结果,OCR值与用户输入值比对
        @SerializedName("ocrSame") val ocrSame: String,
        @SerializedName("mobilePhone") val mobilePhone: String, //用户的手机号暗文

        @SerializedName("shopName") val shopName: String,
        // 1为大客户免押申领  2为用户微信公众号免押申领
        @SerializedName("isAllowBigCustomerUser") val isAllowBigCustomerUser: String,

        /**
         * 取消免押承诺列表无需生租约(0有，1无))
         */
        @SerializedName("closeAgreeSign") val closeAgreeSign: String,
        /**
         *  是否支持人才免押
         */
        @SerializedName("supportFreeDepositUser") val supportFreeDepositUser: Boolean,

        /**
         *  是否为人才免押用户
         */
        @SerializedName("freeDepositUser") val freeDepositUser: Boolean,


        @SerializedName("mobileFreeDepositUser") val mobileFreeDepositUser: Boolean,       //是否为一二线城市移动端注册用户（人才免押用）

        @SerializedName("emergencyContact") val emergencyContact: String? = ""

    ) : Data {
        // emergencyContact is declared String?, so it can still hold null despite its "" default,
        // because that default only applies when the constructor is called without the argument.
        // This accessor gives callers a non-null String: a stored null comes back as "", and any
        // other stored value is returned unchanged.
        fun showEmergencyContact(): String {
            return emergencyContact ?: ""
        }
    }
}
