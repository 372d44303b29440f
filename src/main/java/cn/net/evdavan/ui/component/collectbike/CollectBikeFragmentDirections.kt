/*
 * Offers the navigation actions reachable from the collect-bike screen as NavDirections values.
 * Each function passes its arguments unchanged, and in the same order, to the matching function on
 * cn.net.evdavan.NavigationDirections. Because the constructor is private, the companion functions
 * are the only way in. Defaults declared here apply whenever a caller omits those arguments.
 */
package cn.net.evdavan.ui.component.collectbike

import androidx.navigation.NavDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class CollectBikeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = cn.net.evdavan.NavigationDirections.actionGlobalHome()

    /**
     * Called with no arguments, this passes false for both flags and CertificationReferer.DEFAULT
     * as the referer.
     */
    fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean = false,
        referer: CertificationReferer = CertificationReferer.DEFAULT): NavDirections =
        cn.net.evdavan.NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend,
        referer)

    /**
     * Takes the same four values in the same order as CollectBikeFragmentArgs, and the two
     * optional ones again default to null.
     */
    fun actionGlobalCollectBikeFragment(collectBikeType: String,
        collectBikeEntranceType: CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? =
        null, batteryGoods: BatteryGoods? = null): NavDirections =
        cn.net.evdavan.NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    /**
     * batteryNo is nullable but has no default, so callers must pass it, even if only as null.
     * operateSuccessBack defaults to an empty string, not to null.
     */
    fun actionGlobalCabinetOperateResultFragment(type: CabinetOperate, rentNo: String,
        sendCommandCode: String, batteryModel: String, cabinetId: String, batteryNo: String?,
        fromType: String? = null, isFromSelfExchange: Boolean = false, isBackBatteryUser: Boolean =
        false, operateSuccessBack: String? = ""): NavDirections =
        cn.net.evdavan.NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange,
        isBackBatteryUser, operateSuccessBack)
  }
}
