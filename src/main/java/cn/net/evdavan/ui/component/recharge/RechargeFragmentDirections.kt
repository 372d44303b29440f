/*
 * Builds navigation actions for the recharge screen by forwarding each call, with the same
 * arguments in the same order, to the matching global action in NavigationDirections. Defaults
 * declared here, such as false for the flags and null for the optional bike and battery data, are
 * filled in before forwarding, so callers from this screen may leave them out.
 */
package cn.net.evdavan.ui.component.recharge

import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

/**
 * The private constructor keeps the class from being instantiated, so callers reach the factories
 * through the companion object, e.g. RechargeFragmentDirections.actionGlobalHome().
 */
class RechargeFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHome() = NavigationDirections.actionGlobalHome()

        fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean = false): NavDirections =
                NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

        fun actionGlobalCollectBikeFragment(collectBikeType: String, collectBikeEntranceType: CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null, batteryGoods: BatteryGoods? = null): NavDirections =
                NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType, collectBikeEntranceType, collectBikeInfo, batteryGoods)

        fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections = NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

        /**
         * batteryNo is nullable but has no default, so callers must pass it, even as null, while
         * the last three arguments may be omitted.
         */
        fun actionGlobalCabinetOperateResultFragment(type: CabinetOperate, rentNo: String, sendCommandCode: String, batteryModel: String, cabinetId: String, batteryNo: String?, fromType: String? = null, isFromSelfExchange: Boolean = false, isBackBatteryUser: Boolean = false): NavDirections =
                NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange, isBackBatteryUser)

        fun actionGlobalEventDetailFragment(code: String, url: String, isClosePage: Boolean = false): NavDirections =
                NavigationDirections.actionGlobalEventDetailFragment(code, url, isClosePage)
    }
}
