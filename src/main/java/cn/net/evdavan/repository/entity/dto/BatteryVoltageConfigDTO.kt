/*
 * Holds one BatteryVoltageConfig payload and works out which action button to show from it.
 * getShowBtnType first follows noticeChoose, and only when that list is null or empty does it fall
 * back to the rent state in RentInfo, whose flags are read from batteryStatus and overdue.
 */
package cn.net.evdavan.repository.entity.dto

import androidx.annotation.Keep
import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BatteryVoltageConfigDTO : BaseDTO<BatteryVoltageConfigDTO.BatteryVoltageConfig>() {
    @Keep
    data class BatteryVoltageConfig(
        val noticeMsg: String,
        val forceChange: Boolean,
        val rentInfo: RentInfo,
        val replaceList: List<SupportBatteryType>,
        val forceByDay: Boolean,
        val noticeChoose: List<String>? = null) : Data {
        /**
         * True only when forceByDay is set and more than one day remains, so remainDay 1 gives
         * false.
         */
        private fun isHideFunctionBtn(): Boolean {
            return forceByDay && rentInfo.remainDay > 1
        }

        fun getShowBtnType(): Pair<OperateType, String> {
            val res: Pair<OperateType, String>
            // A non-empty noticeChoose overrides the rent-based rules: exactly ["cancel"] gives
            // ONLY_CANCEL, and any other non-empty list gives QUIT_LEANS.
            if (null != noticeChoose && noticeChoose.isNotEmpty()) {
                if (noticeChoose.size == 1 && noticeChoose.contains("cancel")) {
                    res = Pair(OperateType.ONLY_CANCEL, "取消")
                } else {
                    res = Pair(OperateType.QUIT_LEANS, "退租还电")
                }
            } else {
                val isBatteryRenting = rentInfo.isBatteryRenting
                val isBatteryCharging = rentInfo.isBatteryDeposit || rentInfo.isWaitTakeBattery
                // The hide check comes first, so forceByDay with remainDay 5 yields ONLY_CANCEL
                // even while the battery is renting.
                res = if (isHideFunctionBtn()) {
                    Pair(OperateType.ONLY_CANCEL, "取消")
                } else if (isBatteryRenting) {
                    Pair(OperateType.RENTING, "前往暂存")
                } else if (isBatteryCharging) {
                    Pair(OperateType.RENEW, "更换并续租")
                } else {
                    Pair(OperateType.CONTACT_SERVICE, "联系客服")
                }
            }
            return res
        }
    }

    @Keep
    data class SupportBatteryType(
        val code: Int,
        val modelType: String? = "",
        val voltage: Int,
        val capacity: Int,
        val money: Number
    ) : Data

    @Keep
    data class RentInfo(
        val remainDay: Int,
        val overdue: Boolean,
        val batteryStatus: String? = ""
    ) : Data {
        val isWaitTakeBattery: Boolean
            get() = batteryStatus == "waitTakeBattery"

        val isBatteryDeposit: Boolean
            get() = batteryStatus == "deposit"

        /**
         * An overdue battery with status normal does not count as renting, so it falls through to
         * the later branches.
         */
        val isBatteryRenting: Boolean
            get() = batteryStatus == "normal" && !overdue
    }
}
