/*
 * Holds the parsed reply that describes a cabinet's battery doors. A CabinetBatteryDetail carries
 * the cabinet id, the rented battery number, the door count and one BatteryDetail per door, each
 * read from its JSON key through Gson's SerializedName. Each BatteryDetail answers availability
 * and socket-type questions by exact string comparison. SelectBatteryDoor pairs a rent number and
 * cabinet id with one chosen BatteryDetail.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import com.google.gson.annotations.SerializedName

/**
 * 电柜电池详情数据
 */
class CabinetBatteryDetailDTO : BaseDTO<CabinetBatteryDetailDTO.CabinetBatteryDetail>() {

    /**
     * doorNumber comes from the server as a separate count and is never compared with details.size
     * here.
     */
    data class CabinetBatteryDetail(
        /**
         * 电柜编号
         */
        @SerializedName("devId")
        val devId: String,

        /**
         * 电池详情
         */
        @SerializedName("details")
        val details: List<BatteryDetail>,

        /**
         * 当前租借的电池编号
         */
        @SerializedName("rentBatteryNo")
        val rentBatteryNo: String,

        /**
         * 仓门数
         */
        @SerializedName("doorNumber")
        val doorNumber: Int,
    ) : Data

    /**
     * Only soc and showBatteryType are nullable, so a door's charge level or type label may be
     * absent while its door, id and status strings are declared present.
     */
    data class BatteryDetail(
        /**
         * 电池电量
         */
        @SerializedName("soc")
        val soc: Int?,

        /**
         * 仓门编号
         */
        @SerializedName("door")
        val door: String,

        /**
         * 电池ID
         */
        @SerializedName("batteryPid")
        val batteryPid: String,

        /**
         * 电池类型
         */
        @SerializedName("showBatteryType")
        val showBatteryType: String?,

        /**
         * 仓门是否可用
         *
         * “ok”：电池可用
         */
        @SerializedName("canExchangeStatus")
        val canExchangeStatus: String,

        /**
         * 仓门类型
         */
        @SerializedName("batterySocket")
        val batterySocket: String,
    ) : Data {
        /**
         * 仓门是否可用（“ok”：电池可用）
         */
        fun isDoorAvailable(): Boolean {
            // The match is exact and case-sensitive, so "OK", an empty string or any other status
            // gives false.
            return canExchangeStatus == "ok"
        }

        /**
         * socketSingle：单大仓
         */
        fun isSocketSingleType(): Boolean {
            // The three socket checks test distinct literal values, so at most one is true; a
            // socket string that matches none of them makes all three false.
            return batterySocket == "socketSingle"
        }

        /**
         * socketDouble：单小仓
         */
        fun isSocketDoubleType(): Boolean {
            return batterySocket == "socketDouble"
        }

        /**
         * socketSingleAndPin：单仓双栓
         */
        fun isSocketSingleAndPinType(): Boolean {
            return batterySocket == "socketSingleAndPin"
        }
    }

    /**
     * Embeds a whole BatteryDetail rather than only its door number, so serializing this object
     * writes every field of the chosen door.
     */
    data class SelectBatteryDoor(
        /**
         * 租借电池ID
         */
        @SerializedName("rentNo")
        val rentNo: String,

        /**
         * 电柜编号
         */
        @SerializedName("devId")
        val devId: String,

        /**
         * 手动选择的仓门选项
         */
        @SerializedName("selectDoor")
        val selectDoor: BatteryDetail,
    ) : Data
}
