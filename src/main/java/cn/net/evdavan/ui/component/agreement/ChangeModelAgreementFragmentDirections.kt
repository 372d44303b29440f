/*
 * Builds the navigation directions that lead away from the change-model agreement screen. There is
 * one local action to the change-model result screen, plus global actions that forward their
 * parameters unchanged to NavigationDirections. Instances come only from the companion factories,
 * because the outer class has a private constructor and the local action class is private. The
 * local action packs its nine values into a new Bundle on each getArguments call. It also reports
 * the action resource id that the navigation graph resolves.
 */
package cn.net.evdavan.ui.component.agreement

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

import java.io.Serializable

class ChangeModelAgreementFragmentDirections private constructor() {
    /**
     * rentNo, type, sendCommandCode, newBatteryTypeId and devId have no defaults. step defaults to
     * 0, and the three optional strings before rentNo default to null.
     */
    private data class ActionChangeModelAgreementFragmentToChangeModelResultFragment(
        val step: Int = 0,

        val newBatteryModel: String? = null,

        val originBatteryModel: String? = null,

        val batteryNo: String? = null,

        val rentNo: String,

        val type: CabinetOperate,

        val sendCommandCode: String,

        val newBatteryTypeId: String,

        val devId: String
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("step", this.step)
            result.putString("newBatteryModel", this.newBatteryModel)
            result.putString("originBatteryModel", this.originBatteryModel)
            result.putString("batteryNo", this.batteryNo)
            result.putString("rentNo", this.rentNo)
            // The kind of CabinetOperate is checked at run time, with Parcelable tried first and
            // Serializable second. An enum type would pass the Serializable check, since
            // java.lang.Enum implements Serializable. If neither check passes, building the
            // arguments throws UnsupportedOperationException instead of navigating.
            if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(CabinetOperate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("sendCommandCode", this.sendCommandCode)
            result.putString("newBatteryTypeId", this.newBatteryTypeId)
            result.putString("devId", this.devId)
            return result
        }

        /**
         * This id has to name an action reachable from the current destination in the navigation
         * graph, or navigating with these directions fails.
         */
        override fun getActionId(): Int = R.id.action_changeModelAgreementFragment_to_changeModelResultFragment
    }

    companion object {
        /**
         * The four defaulted parameters come first. To rely on their defaults, a caller must pass
         * rentNo and the later parameters by name.
         */
        fun actionChangeModelAgreementFragmentToChangeModelResultFragment(
            step: Int = 0,
            newBatteryModel: String? = null,
            originBatteryModel: String? = null,
            batteryNo: String? = null,
            rentNo: String,
            type: CabinetOperate,
            sendCommandCode: String,
            newBatteryTypeId: String,
            devId: String
        ): NavDirections = ActionChangeModelAgreementFragmentToChangeModelResultFragment(
                step, newBatteryModel, originBatteryModel, batteryNo, rentNo, type, sendCommandCode,
                newBatteryTypeId, devId)

        /**
         * This and the global actions below add no logic of their own: each returns whatever the
         * matching NavigationDirections factory builds from the same arguments.
         */
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false,
            referer: CertificationReferer = CertificationReferer.DEFAULT
        ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
                isSpecialExtend, referer)

        /**
         * collectBikeType and collectBikeEntranceType are required, while the info and goods
         * objects may be left null.
         */
        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeEntranceType: CollectBikeEntranceType,
            collectBikeInfo: CollectBikeInfo? = null,
            batteryGoods: BatteryGoods? = null
        ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
                collectBikeEntranceType, collectBikeInfo, batteryGoods)

        /**
         * batteryNo is nullable but has no default, so callers must pass it explicitly, even when
         * the value is null.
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
            isBackBatteryUser: Boolean = false
        ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type,
                rentNo, sendCommandCode, batteryModel, cabinetId, batteryNo, fromType,
                isFromSelfExchange, isBackBatteryUser)

        /**
         * code and url are required, and isClosePage is false unless the caller sets it.
         */
        fun actionGlobalEventDetailFragment(
            code: String,
            url: String,
            isClosePage: Boolean = false
        ): NavDirections = NavigationDirections.actionGlobalEventDetailFragment(code, url,
                isClosePage)
    }
}
