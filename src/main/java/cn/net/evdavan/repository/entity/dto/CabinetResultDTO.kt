/*
 * Models one poll result of a cabinet operation. businessCode and continuePolling each classify
 * the state independently, and the helper methods turn them into booleans for a caller deciding
 * whether to poll again, report success or show an error. isTurnBluetooth is the only mutable
 * field, so a caller can change it on an instance after parsing.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 电柜结果轮询
 */
class CabinetResultDTO : BaseDTO<CabinetResultDTO.CabinetResult>() {

    data class CabinetResult(
        /**
         * 操作成功
         */
        val flag: Boolean,
        /**
         * 倒数时间
         */
        val countdown: Int,
        /**
         * 当时图标值，对应图标
         */
        val sceneValue: Int?,
        /**
         * 提示信息
         */
        val noticeMsg: String?,
        /**
         * 【continue】继续轮询
         * 【stop】终止轮询
         */
        val continuePolling: String?,
        /**
         * 业务代码（轮询结果）
         * 0：保持轮询，
         * 1：成功，
         * 3：开门成功，
         * 100-199：系统错误，
         * 200-299：业务错误
         */
        val businessCode: Int?,

        /**
         * 标记是否开始扫描蓝牙
         */
        var isTurnBluetooth: Boolean = false,

        /**
         * 是否展示倒计时
         */
        val isShowCountdown: Boolean?,

        /**
         * 失败单号
         */
        val failNo: String?,
    ) : Data {

        /**
         * 是否保持轮询
         */
        fun isKeepPolling(): Boolean {
            // A null code counts as not polling: 0 gives true, while null gives false.
            return businessCode != null && businessCode == 0
        }

        /**
         * 是否成功
         */
        fun isExchangeSuccess(): Boolean {
            return businessCode != null && businessCode == 1
        }

        /**
         * 是否开门成功
         */
        fun isOpenDoorSuccess(): Boolean {
            return businessCode != null && businessCode == 3
        }

        /**
         * 是否系统错误
         */
        fun isServerSystemError(): Boolean {
            // A null code is treated as 0, so a missing code falls in neither error band. For
            // example, 150 is a system error, and 200 is a business error but not a system error.
            return (businessCode ?: 0) >= 100 && (businessCode ?: 0) < 200
        }

        /**
         * 是否业务错误
         */
        fun isServerBusinessError(): Boolean {
            return (businessCode ?: 0) >= 200 && (businessCode ?: 0) < 300
        }

        /**
         * 是否继续
         */
        fun isContinuePolling(): Boolean {
            // This string flag is checked separately from businessCode, so isContinuePolling and
            // isStopPolling are both false when continuePolling is null or any other value.
            return continuePolling == "continue"
        }

        /**
         * 是否停止
         */
        fun isStopPolling(): Boolean {
            return continuePolling == "stop"
        }
    }
}
