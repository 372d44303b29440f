/*
 * Builds the navigation actions available from the wait-pay screen. The one local action leads to
 * the pay-success destination and packs an isUseCard flag into a Bundle. Every other factory
 * forwards its parameters unchanged, in the same order, to the matching global action in
 * NavigationDirections. The defaults here mirror those calls, so callers can omit the same
 * trailing arguments.
 */
package cn.net.evdavan.ui.component.order.wait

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
 * With a private constructor and no instances, only the companion functions are usable.
 */
class OrderWaitPayFragmentDirections private constructor() {
    /**
     * Private, so callers obtain it only as NavDirections through the companion factory; as a data
     * class it compares equal by isUseCard.
     */
    private data class ActionOrderWaitPayFragmentToOrderPaySuccessFragment(
        val isUseCard: Boolean = false
    ) : NavDirections {
        /**
         * The action's ID in the navigation graph, used to find the pay-success destination.
         */
        override val actionId: Int = R.id.action_orderWaitPayFragment_to_orderPaySuccessFragment

        /**
         * Builds a new Bundle on every read, so changing one result does not affect later reads;
         * the key must match what the destination expects.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isUseCard", this.isUseCard)
                return result
            }
    }

    companion object {
        fun actionOrderWaitPayFragmentToOrderPaySuccessFragment(
            isUseCard: Boolean = false
        ): NavDirections = ActionOrderWaitPayFragmentToOrderPaySuccessFragment(isUseCard)

        /**
         * The functions below forward directly, so any change to parameters or defaults in
         * NavigationDirections must be copied here.
         */
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false,
            referer: CertificationReferer = CertificationReferer.DEFAULT
        ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
                isSpecialExtend, referer)

        fun actionGlobalCollectBikeFragment(collectBikeType: String,
                collectBikeEntranceType: CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? =
                null, batteryGoods: BatteryGoods? = null): NavDirections =
                NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
                collectBikeEntranceType, collectBikeInfo, batteryGoods)

        /**
         * batteryNo has no default and must be passed even when it is null, while the last three
         * arguments can be left out.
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
        ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
                sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange,
                isBackBatteryUser)

        fun actionGlobalEventDetailFragment(
            code: String,
            url: String,
            isClosePage: Boolean = false
        ): NavDirections = NavigationDirections.actionGlobalEventDetailFragment(code, url, isClosePage)
    }
}
