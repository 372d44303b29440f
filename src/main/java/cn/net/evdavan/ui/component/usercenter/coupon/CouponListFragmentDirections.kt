/*
 * Lists the navigation actions reachable from the coupon list screen: one local action to the
 * history screen plus global actions. Each global function forwards its arguments unchanged to
 * NavigationDirections and returns that NavDirections, so its defaults match there. The history
 * screen returns here by popping the back stack, not through any action in this list.
 */
package cn.net.evdavan.ui.component.usercenter.coupon

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class CouponListFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id and no arguments, since the history fragment reads none.
     */
    public fun actionCouponListFragmentToCouponHistoryListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_couponListFragment_to_couponHistoryListFragment)

    public fun actionGlobalHome(): NavDirections =
        NavigationDirections.actionGlobalHome()

    /**
     * Both flags default to false.
     */
    public fun actionGlobalCertification(isExtendEnter: Boolean = false,
        isSpecialExtend: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

    /**
     * Only the type string and entrance type are required, and the bike info and battery goods
     * default to null.
     */
    public fun actionGlobalCollectBikeFragment(collectBikeType: String,
        collectBikeEntranceType: CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null,
        batteryGoods: BatteryGoods? = null): NavDirections =
        NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    /**
     * Both phone values are required and passed through untouched.
     */
    public fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * batteryNo may be null but must still be given explicitly. fromType defaults to null and both
     * booleans to false.
     */
    public fun actionGlobalCabinetOperateResultFragment(type: CabinetOperate, rentNo: String,
        sendCommandCode: String, batteryModel: String, cabinetId: String, batteryNo: String?,
        fromType: String? = null, isFromSelfExchange: Boolean = false, isBackBatteryUser: Boolean =
        false): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode,
        batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange, isBackBatteryUser)

    /**
     * Leaving isClosePage out passes false.
     */
    public fun actionGlobalEventDetailFragment(code: String, url: String, isClosePage: Boolean =
        false): NavDirections = NavigationDirections.actionGlobalEventDetailFragment(code, url,
        isClosePage)
  }
}
