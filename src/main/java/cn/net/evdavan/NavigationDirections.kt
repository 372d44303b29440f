/*
 * Builds the NavDirections for the navigation graph's global actions. Each companion function
 * wraps its arguments in a private data class: its actionId names the action, and its arguments
 * getter writes a new Bundle under the argument names. Object-typed arguments go in as Parcelable
 * or Serializable, chosen by testing the declared class rather than the value. Overloads accept
 * older argument lists and map them onto the same data class, with defaults filling in what they
 * lack. Being data classes, two directions built from equal arguments compare equal.
 */
package cn.net.evdavan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import java.io.Serializable

/**
 * The global actions of R.navigation.navigation. Every XDirections forwards its actionGlobal*
 * functions here; some callers use an older argument list, which the overloads accept.
 */
class NavigationDirections private constructor() {
    /**
     * Sends the two flags and the referer; by default the flags are false and the referer is
     * CertificationReferer.DEFAULT.
     */
    private data class ActionGlobalCertification(
        val isExtendEnter: Boolean = false,
        val isSpecialExtend: Boolean = false,
        val referer: CertificationReferer = CertificationReferer.DEFAULT,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_certification

        /**
         * Each read builds a new Bundle, so changing a returned Bundle does not affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isExtendEnter", this.isExtendEnter)
                result.putBoolean("isSpecialExtend", this.isSpecialExtend)
                // Every enum is Serializable, so an enum referer takes the second branch. There is
                // no else here, so a type that is neither Parcelable nor Serializable leaves
                // referer out of the bundle.
                if (Parcelable::class.java.isAssignableFrom(CertificationReferer::class.java)) {
                    result.putParcelable("referer", this.referer as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CertificationReferer::class.java)) {
                    result.putSerializable("referer", this.referer as Serializable)
                }
                return result
            }
    }

    /**
     * collectBikeType and the entrance type are required; info and goods default to null.
     */
    private data class ActionGlobalCollectBikeFragment(
        val collectBikeType: String,
        val collectBikeEntranceType: CollectBikeEntranceType,
        val collectBikeInfo: CollectBikeInfo? = null,
        val batteryGoods: BatteryGoods? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_collectBikeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("collectBikeType", this.collectBikeType)
                // Unlike referer, the entrance type must go into the bundle, so a type that is
                // neither Parcelable nor Serializable throws here. An enum always reaches the
                // Serializable branch instead.
                if (Parcelable::class.java.isAssignableFrom(CollectBikeEntranceType::class.java)) {
                    result.putParcelable("collectBikeEntranceType", this.collectBikeEntranceType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CollectBikeEntranceType::class.java)) {
                    result.putSerializable("collectBikeEntranceType", this.collectBikeEntranceType as Serializable)
                } else {
                    throw UnsupportedOperationException(CollectBikeEntranceType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(CollectBikeInfo::class.java)) {
                    // The nullable cast lets a null info pass, and it is stored as a null value
                    // under the key.
                    result.putParcelable("collectBikeInfo", this.collectBikeInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CollectBikeInfo::class.java)) {
                    result.putSerializable("collectBikeInfo", this.collectBikeInfo as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
                    result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
                    result.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
                }
                return result
            }
    }

    /**
     * The fields of both argument lists: the result screen's own (cabinetId, selfExchangeType ...)
     * and the older battery ones (batteryModel, batteryNo ...). Fields a caller leaves out go into
     * the bundle as null or false.
     */
    private data class ActionGlobalCabinetOperateResultFragment(
        val type: CabinetOperate,
        val rentNo: String,
        val sendCommandCode: String,
        val cabinetId: String,
        val selfExchangeType: SelfExchangeState? = null,
        val selfExchangeEnterPolling: Boolean = false,
        val violateExchange: Boolean = false,
        val operateSuccessBack: String? = "",
        val batteryModel: String? = null,
        val batteryNo: String? = null,
        val fromType: String? = null,
        val isFromSelfExchange: Boolean = false,
        val isBackBatteryUser: Boolean = false,
    ) : NavDirections {
        /**
         * Both argument lists end up here, so the target screen always receives all thirteen keys,
         * with null or false for the fields the caller's list lacks.
         */
        override val actionId: Int = R.id.action_global_cabinetOperateResultFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // type must be Parcelable or Serializable, else building the bundle throws; an
                // enum takes the Serializable branch.
                if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(CabinetOperate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("rentNo", this.rentNo)
                result.putString("sendCommandCode", this.sendCommandCode)
                result.putString("cabinetId", this.cabinetId)
                // A null selfExchangeType passes the nullable cast and is stored as null.
                if (Parcelable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
                    result.putParcelable("selfExchangeType", this.selfExchangeType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
                    result.putSerializable("selfExchangeType", this.selfExchangeType as Serializable?)
                }
                result.putBoolean("selfExchangeEnterPolling", this.selfExchangeEnterPolling)
                result.putBoolean("violateExchange", this.violateExchange)
                // operateSuccessBack defaults to "" rather than null, so the key holds "" unless a
                // caller passes null.
                result.putString("operateSuccessBack", this.operateSuccessBack)
                result.putString("batteryModel", this.batteryModel)
                result.putString("batteryNo", this.batteryNo)
                result.putString("fromType", this.fromType)
                result.putBoolean("isFromSelfExchange", this.isFromSelfExchange)
                result.putBoolean("isBackBatteryUser", this.isBackBatteryUser)
                return result
            }
    }

    /**
     * isClosePage is false unless the caller sets it.
     */
    private data class ActionGlobalEventDetailFragment(
        val code: String,
        val url: String,
        val isClosePage: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_eventDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("code", this.code)
                result.putString("url", this.url)
                result.putBoolean("isClosePage", this.isClosePage)
                return result
            }
    }

    /**
     * Both phone values are required and go in as strings under their own names.
     */
    private data class ActionGlobalFaqFragment(
        val phone: String,
        val phoneEncrypt: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_faqFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phone", this.phone)
                result.putString("phoneEncrypt", this.phoneEncrypt)
                return result
            }
    }

    companion object {
        /**
         * The action carries no arguments, so ActionOnlyNavDirections supplies an empty Bundle.
         */
        fun actionGlobalHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_home)

        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false,
            referer: CertificationReferer = CertificationReferer.DEFAULT,
        ): NavDirections = ActionGlobalCertification(isExtendEnter, isSpecialExtend, referer)

        /**
         * A single positional referer resolves to this overload, because the first one takes a
         * Boolean first.
         */
        fun actionGlobalCertification(referer: CertificationReferer): NavDirections =
            ActionGlobalCertification(referer = referer)

        /**
         * A second argument of type CollectBikeEntranceType selects this overload. A call such as
         * ("x", null) resolves to the older one, since null cannot fill this non-null parameter.
         */
        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeEntranceType: CollectBikeEntranceType,
            collectBikeInfo: CollectBikeInfo? = null,
            batteryGoods: BatteryGoods? = null,
        ): NavDirections = ActionGlobalCollectBikeFragment(collectBikeType,
            collectBikeEntranceType, collectBikeInfo, batteryGoods)

        /**
         * The older argument list has no entrance type; it is sent as NONE.
         */
        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeInfo: CollectBikeInfo?,
        ): NavDirections = ActionGlobalCollectBikeFragment(collectBikeType,
            CollectBikeEntranceType.NONE, collectBikeInfo)

        /**
         * Four strings after type select this list, with cabinetId fourth. The older list, with
         * batteryModel fourth and cabinetId fifth, gets its sixth argument as batteryNo, a
         * String?. A String fifth argument cannot match selfExchangeType here, so (type, r, c,
         * "A", "B", null) goes to the older list with batteryModel "A" and cabinetId "B".
         */
        fun actionGlobalCabinetOperateResultFragment(
            type: CabinetOperate,
            rentNo: String,
            sendCommandCode: String,
            cabinetId: String,
            selfExchangeType: SelfExchangeState? = null,
            selfExchangeEnterPolling: Boolean = false,
            violateExchange: Boolean = false,
            operateSuccessBack: String? = "",
        ): NavDirections = ActionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode,
            cabinetId, selfExchangeType, selfExchangeEnterPolling, violateExchange,
            operateSuccessBack)

        /**
         * The older argument list, led by the battery model; batteryNo has no default.
         */
        fun actionGlobalCabinetOperateResultFragment(
            type: CabinetOperate,
            rentNo: String,
            sendCommandCode: String,
            batteryModel: String,
            cabinetId: String,
            batteryNo: String?,
            fromType: String? = null,
            isFromSelfExchange: Boolean = false,
            isBackBatteryUser: Boolean = false,
            operateSuccessBack: String? = "",
        ): NavDirections = ActionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode,
            cabinetId, operateSuccessBack = operateSuccessBack, batteryModel = batteryModel,
            batteryNo = batteryNo, fromType = fromType, isFromSelfExchange = isFromSelfExchange,
            isBackBatteryUser = isBackBatteryUser)

        /**
         * code and url go in as strings, and isClosePage defaults to false.
         */
        fun actionGlobalEventDetailFragment(
            code: String,
            url: String,
            isClosePage: Boolean = false,
        ): NavDirections = ActionGlobalEventDetailFragment(code, url, isClosePage)

        /**
         * Both arguments are required; there are no defaults.
         */
        fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
            ActionGlobalFaqFragment(phone, phoneEncrypt)
    }
}
