/*
 * Lists the navigation actions reachable from the return-battery screen of a model change. Each
 * function builds a NavDirections by passing its parameters, in the same order, to the matching
 * function of the shared NavigationDirections, so the destinations and argument handling are
 * defined there. The private constructor means the companion functions are the only way in.
 * @CheckResult marks a discarded result, since a NavDirections only acts once it is handed to a
 * navigation controller.
 */
package cn.net.evdavan.ui.component.changeModel

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class ChangeModelReturnBatteryFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        /**
         * Defaults of false, false and DEFAULT let a caller open certification with no arguments
         * at all.
         */
        @CheckResult
        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false,
            referer: CertificationReferer = CertificationReferer.DEFAULT
        ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
                isSpecialExtend,
                referer)

        /**
         * Only the type and entrance are required; the bike info and battery goods default to
         * null.
         */
        @CheckResult
        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeEntranceType: CollectBikeEntranceType,
            collectBikeInfo: CollectBikeInfo? = null,
            batteryGoods: BatteryGoods? = null
        ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
                collectBikeEntranceType,
                collectBikeInfo,
                batteryGoods)

        /**
         * batteryNo is nullable but has no default, so every caller must pass it explicitly, even
         * as null; only the last four parameters can be omitted.
         */
        @CheckResult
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
        ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type,
                rentNo,
                sendCommandCode,
                batteryModel,
                cabinetId,
                batteryNo,
                fromType,
                isFromSelfExchange,
                isBackBatteryUser,
                operateSuccessBack)
    }
}
