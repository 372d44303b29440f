/*
 * Models the deposit-waiver options returned as one BaseDTO payload: DepositType holds one flag
 * per waiver route, and the Alipay route is expanded into a nested PayScore.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class DepositTypeDTO : BaseDTO<DepositTypeDTO.DepositType>() {

    data class DepositType(
        /**
         * 企业免押
         */
        val companyFree: Boolean,
        /**
         * 电池免押
         */
        val freeBattery: Boolean,
        /**
         * 电池免押审核状态
         */
        val freeApplicationStatus: String?,
        /**
         * 支付宝免押
         */
        val aliPayScore: PayScore,
        /**
         * 微信免押
         */
        val wxPayScore: Boolean,
        /**
         * 是否已交纳保证金
         */
        val guaranteeDeposit: Boolean
    ) : Data

    /**
     * Unlike DepositType, this class is not marked Data, and its non-null Number fields leave the
     * concrete numeric type to whatever fills them.
     */
    data class PayScore(
        val support: Boolean,
        val maxDeposit: Number,
        val minScoreSupport: Number,
    )
}
