/*
 * Lists the navigation targets reachable from the cabinet detail screen. Each function passes its
 * arguments unchanged to the matching global action in NavigationDirections and returns the
 * resulting NavDirections. The private constructor means callers can only use the companion
 * functions. Default values fill in any arguments the caller leaves out before they are forwarded.
 */
package cn.net.evdavan.ui.component.home.cabinet

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class CabinetDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        /**
         * Calling actionGlobalCertification() with no arguments forwards false, false and
         * CertificationReferer.DEFAULT.
         */
        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false,
            referer: CertificationReferer = CertificationReferer.DEFAULT
        ): NavDirections =
            NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend,
                    referer)

        /**
         * collectBikeType and collectBikeEntranceType are required, while collectBikeInfo and
         * batteryGoods default to null.
         */
        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeEntranceType: CollectBikeEntranceType,
            collectBikeInfo: CollectBikeInfo? = null,
            batteryGoods: BatteryGoods? = null
        ): NavDirections =
            NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
                    collectBikeEntranceType, collectBikeInfo, batteryGoods)

        /**
         * batteryNo is nullable but has no default, so callers must pass it explicitly, even when
         * it is null. fromType defaults to null and both flags default to false.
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
            operateSuccessBack: String = ""
        ): NavDirections =
            NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
                    sendCommandCode, batteryModel, cabinetId, batteryNo, fromType,
                    isFromSelfExchange, isBackBatteryUser, operateSuccessBack)
    }
}
