/*
 * Models the deposit options shown for a rental as a closed set of subclasses. Each subclass fixes
 * the type string passed to the base class and supplies its own default title and weight. The
 * companion factory turns a raw type string and display fields into one of these subclasses, and
 * falls back to Unknown for any string it doesn't match. The is* properties branch on that type
 * string rather than on the subclass, and status is the only field that can change after
 * construction.
 */
package cn.net.evdavan.repository.entity

sealed class DepositShowType(
    val type: String,
    val title: String,
    val weight: Int,
    var status: ApplyDepositStatus = ApplyDepositStatus.SUCCESS,
    val minScoreSupport: Number = 0,
    val maxDeposit: Number = 0,
    val remark: String = "",
    val deposit: Number = 0.0,
    val rentReturnFreeOverdueTips: String? = ""
) {
    /**
     * These checks compare the stored type string against the private constants, so the result
     * follows the string given to the base constructor, not the runtime class.
     */
    val isUnifiedDeposit: Boolean
        get() = this.type == UNIFIED_DEPOSIT
    val isAliPayScore: Boolean
        get() = this.type == ALIPAY_SCORE
    val isUserAll: Boolean
        get() = this.type == USER_ALL
    val isGuaranteeDeposit: Boolean
        get() = this.type == GUARANTEE_DEPOSIT

    /**
     * Passes 0 for both minScoreSupport and maxDeposit, so only PayScore carries score limits.
     */
    class UnifiedDeposit(
        status: ApplyDepositStatus,
        title: String = "审核免押",
        remark: String = "",
        deposit: Number = 0.0,
        weight: Int = 4,
        rentReturnFreeOverdueTips: String? = ""
    ) :
        DepositShowType(UNIFIED_DEPOSIT, title, weight, status, 0, 0, remark, deposit, rentReturnFreeOverdueTips)

    /**
     * Status is not passed here, so a PayScore always starts as SUCCESS unless the mutable status
     * is set later.
     */
    class PayScore(
        minScoreSupport: Number,
        maxDeposit: Number, title: String = "芝麻信用免押",
        remark: String = "",
        deposit: Number = 0.0,
        weight: Int = 8,
        rentReturnFreeOverdueTips: String? = ""
    ) :
        DepositShowType(
            ALIPAY_SCORE,
            title,
            weight,
            minScoreSupport = minScoreSupport,
            maxDeposit = maxDeposit,
            remark = remark,
            deposit = deposit,
            rentReturnFreeOverdueTips = rentReturnFreeOverdueTips
        )

    /**
     * Keeps the base defaults for status (SUCCESS), minScoreSupport and maxDeposit (both 0).
     */
    class UserAll(
        title: String = "个人支付押金",
        remark: String = "",
        deposit: Number = 0.0,
        weight: Int = 2,
        rentReturnFreeOverdueTips: String? = ""
    ) :
        DepositShowType(
            USER_ALL,
            title,
            weight,
            remark = remark,
            deposit = deposit,
            rentReturnFreeOverdueTips = rentReturnFreeOverdueTips
        )

    class GuaranteeDeposit(
        status: ApplyDepositStatus,
        title: String = "担保免押",
        remark: String = "",
        deposit: Number = 0.0,
        weight: Int = 1,
        rentReturnFreeOverdueTips: String? = ""
    ) :
        DepositShowType(
            GUARANTEE_DEPOSIT,
            title,
            weight,
            status,
            remark = remark,
            deposit = deposit,
            rentReturnFreeOverdueTips = rentReturnFreeOverdueTips
        )

    class WXPayScore(
        title: String = "微信支付分",
        remark: String = "",
        deposit: Number = 0.0,
        weight: Int = 1,
        rentReturnFreeOverdueTips: String? = ""
    ) :
        DepositShowType(WX_PAY_SCORE, title, weight, remark = remark, deposit = deposit, rentReturnFreeOverdueTips = rentReturnFreeOverdueTips)

    /**
     * The given name becomes the title, weight is fixed at 2, and every other field keeps its base
     * default.
     */
    class Unknown(name: String) : DepositShowType(UNKNOWN, name, 2)

    companion object {
        // Only the matched branch reads its inputs: name is used just for Unknown and status just
        // for UNIFIED_DEPOSIT. Weight is always passed on, so its default of 1 replaces each
        // subclass's own default weight.
        fun typeToDepositShowTypeV2(
            type: String,
            name: String,
            title: String,
            remark: String,
            deposit: Number,
            status: String,
            weight: Int = 1,
            rentReturnFreeOverdueTips: String? = ""
        ): DepositShowType {
            return when (type) {
                ALIPAY_SCORE -> {
                    // The factory has no score limits to give, so both are 0 here.
                    PayScore(
                        0,
                        0,
                        title,
                        remark,
                        deposit,
                        weight,
                        rentReturnFreeOverdueTips
                    )
                }
                GUARANTEE_DEPOSIT -> {
                    // Status is always FAIL here, whatever the status argument holds.
                    GuaranteeDeposit(
                        ApplyDepositStatus.FAIL,
                        title,
                        remark,
                        deposit,
                        weight,
                        rentReturnFreeOverdueTips
                    )
                }
                USER_ALL -> {
                    UserAll(title, remark, deposit, weight, rentReturnFreeOverdueTips)
                }

                UNIFIED_DEPOSIT -> {
                    // Matching is exact and case-sensitive: "OK" gives SUCCESS and "wait" gives
                    // WAIT, while "ok", "WAIT" or an empty string all give FAIL.
                    val applyStatus = if (status == "OK") {
                        ApplyDepositStatus.SUCCESS
                    } else if (status == "wait") {
                        ApplyDepositStatus.WAIT
                    } else {
                        ApplyDepositStatus.FAIL
                    }
                    UnifiedDeposit(applyStatus, title, remark, deposit, weight, rentReturnFreeOverdueTips)
                }

                WX_PAY_SCORE -> {
                    WXPayScore(title, remark, deposit, weight, rentReturnFreeOverdueTips)
                }

                else -> Unknown(name)
            }
        }

        // The factory and the is* checks both match against these values, so changing one changes
        // both the mapping and the checks.
        private const val UNIFIED_DEPOSIT = "unified-deposit"
        private const val GUARANTEE_DEPOSIT = "guarantee-deposit"
        private const val ALIPAY_SCORE = "aliPayScore"
        private const val USER_ALL = "user-all" //个人支付押金
        private const val UNKNOWN = "unKnown"
        private const val WX_PAY_SCORE = "wxPayScore"

    }
}
