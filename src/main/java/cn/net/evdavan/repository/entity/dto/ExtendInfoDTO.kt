/*
 * Carries the user's extend profile (signing, company, promotion code, pending count, role and
 * flexible-labor flags) as the data type of a BaseDTO. Most fields are non-null with no defaults,
 * so building an instance needs all of them, while the role and flexible-labor fields may be null;
 * one check reads the role to decide whether the extend icon appears.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class ExtendInfoDTO : BaseDTO<ExtendInfoDTO.ExtendInfo>() {
    data class ExtendInfo(
        val status: String,

        /**
         * 是否签约
         */
        val signed: Boolean,

        /**
         * 所属企业名称
         */
        val companyName: String,

        /**
         * 是否有企业渠道入驻日常活动
         */
        val companyJoinAction: Boolean,

        /**
         * 推广码
         */
        val promotionNo: String,

        /**
         * 推广码有效期
         */
        val validPeriod: Int,

        /**
         * 待审核数量
         */
        val pendingCount: Int,

        /**
         * 是否服务站
         */
        val stationMaster: Boolean,

        /**
         * 是否开启推广入口
         */
        val actionOpen: Boolean,
        /**
         * 是否开启合伙人推广
         */
        val masterActionOpen: Boolean,
        /**
         * 用户真实名称
         */
        val maskTrueName: String,
        /**
         * 是否有企业渠道推广
         */
        val hasEnterpriseChannelExtend: Boolean,
        /**
         * 是否企业渠道经理
         */
        val enterpriseManager: Boolean,
        /**
         * 用户身份，为空或小于 0 时无身份
         */
        val masterType: Int?,
        /**
         * 是否签灵活就业推广人协议
         */
        val hasSignExtendFlexibleLaborChannelProto: Boolean?,
        /**
         * 是否开启灵活就业渠道经理入口
         */
        val hasIndexSignExtendFlexibleLaborChannelProto: Boolean?,
        /**
         * 灵活就业招募提示语
         */
        val indexSignExtendFlexibleLaborChannelProtoTip: String?,
        /**
         * 是否需要签灵活就业渠道经理协议
         */
        val requireSignExtendFlexibleLaborChannelProto: Boolean?,
    ) : Data {
        fun showExtendIcon(): Boolean {
            // A null masterType counts as -1, so the icon shows only for a role of 0 or above:
            // null or -2 hides it, while 0 or 3 shows it.
            return (masterType?:-1) >= 0
        }
    }
}
