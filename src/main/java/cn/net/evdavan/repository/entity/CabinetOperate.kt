/*
 * Models the four cabinet operations as a serializable sealed hierarchy, each carrying a request
 * type code, an in-progress cabinet status and a display title, with companion helpers translating
 * strings to and from instances. The subclasses are plain classes without equals, so each lookup
 * returns a fresh object that compares by identity; test results with is, not ==.
 */
package cn.net.evdavan.repository.entity

import java.io.Serializable

// 投柜操作: 取电，退电，暂存，换电
sealed class CabinetOperate(
    val type: String,
    val cabinetStatus: String,
    val title: String
) : Serializable {
    class Deposit : CabinetOperate("deposit", "depositing", "暂存")
    class Return : CabinetOperate("return", "returning", "还电")
    class Take : CabinetOperate("take", "taking", "取电")
    class Exchange : CabinetOperate("change", "exchanging", "换电")

    companion object {
        /**
         * Matches a cabinet status such as "exchanging" to a new Exchange; a null or unrecognized
         * status gives null.
         */
        fun transformDoing(data: String?): CabinetOperate? {
            return when (data) {
                Deposit().cabinetStatus -> Deposit()
                Return().cabinetStatus -> Return()
                Take().cabinetStatus -> Take()
                Exchange().cabinetStatus -> Exchange()
                else -> null
            }
        }

        /**
         * Returns the type code for the operation; Exchange yields "change", not "exchange".
         */
        fun convertOperate(cabinetOperate: CabinetOperate): String = when (cabinetOperate) {
            is Deposit -> Deposit().type
            is Exchange -> Exchange().type
            is Return -> Return().type
            is Take -> Take().type
        }

        /**
         * Inverse of convertOperate, so "change" gives Exchange; the map is rebuilt on each call,
         * and a null or unknown code returns null.
         */
        fun convertOperateReverse(cabinetOperate: String?): CabinetOperate? {
            val operateMap = mapOf(
                Deposit().type to Deposit(),
                Exchange().type to Exchange(),
                Return().type to Return(),
                Take().type to Take()
            )
            return operateMap[cabinetOperate]
        }
    }
}
