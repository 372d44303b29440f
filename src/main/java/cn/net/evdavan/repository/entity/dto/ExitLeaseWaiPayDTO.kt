/*
 * Holds the fee and battery-return details for ending a rental, wrapped in the shared BaseDTO
 * envelope. Most fields are strings. The helpers answer display questions either from a
 * caller-supplied list of codes or from nullable flags.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class ExitLeaseWaiPayDTO : BaseDTO<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo>() {

    data class ExitLeaseWaiPayInfo(
        val title: String,
        val type: String,
        val description: String,
        val voltageCapacity: String,
        val depositType: String,
        val depositRmb: String,
        val rentStart: String,
        val rentEnd: String,
        val returnTime: String,
        val overdueDay: String? = null,          // 逾期天数
        val overdueFineRmb: String? = null,         // 逾期费
        val batteryNo: String? = null,
        val damages: String? = null,                // 损坏费
        val needPayRmb: Number? = null,
        val rentName: String,
        val rentNo: String? = null,
        val code: Int? = null,
        val otherPayRmb: String? = null,            // 其他费用
        val userPayAnnualInterestRmb: String? = null,

        val overdueDeductionTitle: String?,
        val overdueDeductionContent: String?,
        val overdueDeductionCompute: String?,
        val returnBatteryStatus: String?,
        val returnBatteryShowSelfReturn: Boolean?,
        val batteryLost: Boolean?,
    ) : Data {
        /**
         * The parameter shadows the type property, so only the passed list is checked; for example
         * listOf("1", "3") gives true here and in isDepositDeduction, but false in isShowDamages.
         */
        fun isOverdueDay(type: List<String>): Boolean {
            if (type.contains("1")) {
                return true
            } else {
                return false
            }
        }

        /**
         * Same membership test as isOverdueDay, but for element "2".
         */
        fun isShowDamages(type: List<String>): Boolean {
            if (type.contains("2")) {
                return true
            } else {
                return false
            }
        }

        fun isDepositDeduction(type: List<String>): Boolean {
            if (type.contains("3")) {
                return true
            } else {
                return false
            }
        }

        /**
         * A null flag counts as false, so only an explicit true passes; isBatteryLost follows the
         * same rule.
         */
        fun isShowSelfReturn(): Boolean {
            return returnBatteryShowSelfReturn == true
        }

        fun isBatteryLost(): Boolean {
            return batteryLost == true
        }

    }
}
