/*
 * Gives the history order screen its navigation actions; each function passes its arguments
 * unchanged to the matching global action in NavigationDirections. The class holds no state, so
 * callers only use the companion functions.
 */
package cn.net.evdavan.ui.component.usercenter.historyorder

import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

/**
 * The private constructor blocks instances, so callers reach these directions only through the
 * companion.
 */
class HistoryOrderFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        /**
         * When the caller leaves arguments out, the direction uses false for both extend flags and
         * CertificationReferer.DEFAULT.
         */
        fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean = false, referer: CertificationReferer = CertificationReferer.DEFAULT): NavDirections =
                NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend, referer)

        fun actionGlobalCollectBikeFragment(
                collectBikeType: String,
                collectBikeEntranceType: CollectBikeEntranceType,
                collectBikeInfo: CollectBikeInfo? = null,
                batteryGoods: BatteryGoods? = null
        ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType, collectBikeEntranceType, collectBikeInfo, batteryGoods)

        /**
         * batteryNo can be null but has no default, so callers must pass it. fromType defaults to
         * null, while operateSuccessBack defaults to an empty string.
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
                operateSuccessBack: String? = ""
        ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(
                type,
                rentNo,
                sendCommandCode,
                batteryModel,
                cabinetId,
                batteryNo,
                fromType,
                isFromSelfExchange,
                isBackBatteryUser,
                operateSuccessBack
        )
    }
}
