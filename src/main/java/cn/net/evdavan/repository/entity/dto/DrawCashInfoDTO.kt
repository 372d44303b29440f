/*
 * Holds withdrawal account details as one BaseDTO payload: the default withdrawal method, identity
 * data, Alipay and bank-card accounts with their verification codes, and unbinding status.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class DrawCashInfoDTO : BaseDTO<DrawCashInfoDTO.DrawCashInfo>() {

    /**
     * Every field has a default, so the class can be built with no arguments; canUnbind defaults
     * to false, while the others default to null.
     */
    data class DrawCashInfo(
        /**
         * 提现方式
         */
        val defaultPayType: String? = null,
        /**
         * 用户名称
         */
        val name: String? = null,
        /**
         * 证件编号
         */
        val cerNumber: String? = null,
        /**
         * 支付宝账号
         */
        val aliPayNo: String? = null,
        /**
         * 是否是认证的支付宝账号
         */
        val aliPayCode: Int? = null,
        /**
         * 银行卡账号
         */
        val bankCardNo: String? = null,
        /**
         * 是否是认证的银行卡账号
         */
        val bankCardCode: Int? = null,
        /**
         * 是否支持解绑
         */
        val canUnbind: Boolean? = false,
        /**
         * 不能解绑的原因(文案)描述
         */
        val cannotUnbindShowMsg: String? = null
    ) : Data
}
