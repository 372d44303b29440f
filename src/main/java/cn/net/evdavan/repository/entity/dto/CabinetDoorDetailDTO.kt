/*
 * Describes a response whose payload is a list of cabinet door records. Each record checks its
 * door status and socket type against fixed strings. It also turns its state of charge into a
 * three-level state and a five-step index.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

import com.google.gson.annotations.SerializedName

class CabinetDoorDetailDTO : BaseDTO<List<CabinetDoorDetailDTO.CabinetDoorInfo>>() {

    data class CabinetDoorInfo(
        @SerializedName(value = "soc") val soc: Int?,
        @SerializedName(value = "door") val door: String,
        @SerializedName(value = "batteryModelType") val batteryModelType: String?,
        @SerializedName(value = "doorStatus") val doorStatus: String,
        @SerializedName(value = "batterySocket") val batterySocket: String
    ) : Data {
        fun isDoorAvailable(): Boolean = doorStatus == "ok"
        fun isDoorEmpty(): Boolean = doorStatus == "door_empty"
        fun isSocketSingleType(): Boolean = batterySocket == "socketSingle"
        fun isSocketDoubleType(): Boolean = batterySocket == "socketDouble"
        fun isSocketSingleAndPinType(): Boolean = batterySocket == "socketSingleAndPin"

        val batterySocState: BatterySocState
            get() {
                // A null soc counts as low. Below 39 is low and above 69 is adequate, so 39 to 69
                // inclusive is fit; for example, 70 gives ELECTRICITY_ADEQUATE.
                val soc = soc ?: return BatterySocState.ELECTRICITY_LESS
                return if (soc < 39) {
                    BatterySocState.ELECTRICITY_LESS
                } else if (soc > 69) {
                    BatterySocState.ELECTRICITY_ADEQUATE
                } else {
                    BatterySocState.ELECTRICITY_FIT
                }
            }

        val batterySocModelIndex: Int
            get() {
                // Sorts soc into indexes 0 to 4, and a null soc gives 0. For example, 45 gives 1
                // and 90 gives 4, while 39 gives index 1 even though its state is fit.
                val soc = soc ?: return 0
                return if (soc < 39) 0
                else if (soc < 50) 1
                else if (soc < 70) 2
                else if (soc < 90) 3
                else 4
            }
    }

}
