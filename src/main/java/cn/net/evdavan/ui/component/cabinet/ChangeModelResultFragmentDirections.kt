/*
 * Builds the navigation targets that lead away from the change-model result screen. One local
 * action goes to the agreement screen and packs its arguments into a Bundle under fixed string
 * keys. The other actions are global and simply forward their parameters and defaults to
 * NavigationDirections. Callers hand the returned NavDirections to a navigation controller, which
 * reads getActionId for the route and getArguments for the destination's inputs.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

/**
 * The private constructor means the class is never instantiated; everything is reached through the
 * companion's factory functions.
 */
class ChangeModelResultFragmentDirections private constructor() {
    /**
     * As a data class, two actions with equal arguments compare equal by value.
     */
    private data class ActionChangeModelResultFragmentToChangeModelAgreementFragment(
        val step: Int = 0,
        val newBatteryTypeId: String,
        val rentNo: String,
        val devId: String,
        val newBatteryModel: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_changeModelResultFragment_to_changeModelAgreementFragment

        /**
         * The Bundle keys must match the argument names the destination reads back.
         * newBatteryModel is stored even when null, so the key is always present.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("step", this.step)
            result.putString("newBatteryTypeId", this.newBatteryTypeId)
            result.putString("rentNo", this.rentNo)
            result.putString("devId", this.devId)
            result.putString("newBatteryModel", this.newBatteryModel)
            return result
        }
    }

    companion object {
        /**
         * Only step and newBatteryModel have defaults. For example, passing ("t1", "r1", "d1") as
         * the three required strings yields step 0 and a null newBatteryModel in the Bundle.
         */
        fun actionChangeModelResultFragmentToChangeModelAgreementFragment(
            step: Int = 0,
            newBatteryTypeId: String,
            rentNo: String,
            devId: String,
            newBatteryModel: String? = null
        ): NavDirections = ActionChangeModelResultFragmentToChangeModelAgreementFragment(step,
                newBatteryTypeId, rentNo, devId, newBatteryModel)

        /**
         * Global actions add no logic of their own and only forward to the shared
         * NavigationDirections.
         */
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false,
            referer: CertificationReferer = CertificationReferer.DEFAULT
        ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
                isSpecialExtend, referer)

        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeEntranceType: CollectBikeEntranceType,
            collectBikeInfo: CollectBikeInfo? = null,
            batteryGoods: BatteryGoods? = null
        ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
                collectBikeEntranceType, collectBikeInfo, batteryGoods)

        /**
         * batteryNo is nullable but has no default, so every caller must pass it explicitly, even
         * if the value is null.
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

        fun actionGlobalEventDetailFragment(
            code: String,
            url: String,
            isClosePage: Boolean = false
        ): NavDirections = NavigationDirections.actionGlobalEventDetailFragment(code, url,
                isClosePage)
    }
}
