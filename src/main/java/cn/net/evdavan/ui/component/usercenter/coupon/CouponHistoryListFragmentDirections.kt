/*
 * Lists the navigation actions reachable from the coupon history screen. Each function forwards
 * its arguments unchanged to the matching NavigationDirections function and returns that
 * NavDirections, so the defaults here mirror the ones there. The private constructor means callers
 * use only the companion functions.
 */
package cn.net.evdavan.ui.component.usercenter.coupon

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class CouponHistoryListFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalHome(): NavDirections =
        NavigationDirections.actionGlobalHome()

    /**
     * Both flags default to false when a caller omits them.
     */
    public fun actionGlobalCertification(isExtendEnter: Boolean = false,
        isSpecialExtend: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

    /**
     * collectBikeType and collectBikeEntranceType are required, while the info and goods objects
     * may be null and default to null.
     */
    public fun actionGlobalCollectBikeFragment(collectBikeType: String,
        collectBikeEntranceType: CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null,
        batteryGoods: BatteryGoods? = null): NavDirections =
        NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    public fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * batteryNo is nullable but has no default, so callers must pass it explicitly. The trailing
     * three arguments default to null, false and false.
     */
    public fun actionGlobalCabinetOperateResultFragment(type: CabinetOperate, rentNo: String,
        sendCommandCode: String, batteryModel: String, cabinetId: String, batteryNo: String?,
        fromType: String? = null, isFromSelfExchange: Boolean = false, isBackBatteryUser: Boolean =
        false): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode,
        batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange, isBackBatteryUser)

    /**
     * isClosePage defaults to false. code and url are passed through as given.
     */
    public fun actionGlobalEventDetailFragment(code: String, url: String, isClosePage: Boolean =
        false): NavDirections = NavigationDirections.actionGlobalEventDetailFragment(code, url,
        isClosePage)
  }
}
