/*
 * Builds the navigation actions that leave the exit-lease wait-pay screen. Two are local: the FAQ
 * action carries no arguments and uses ActionOnlyNavDirections, while the return-battery action
 * wraps its four values in a private data class that supplies the action id and bundle. The
 * remaining global actions are forwarded unchanged to NavigationDirections. The outer class stores
 * nothing, and its private constructor leaves only the companion usable.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class ExitLeaseWaitPayFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal fields compare equal. returnBatteryType defaults to
   * personReturnBattery and checkMigrate to true, matching the public factory below.
   */
  private data class ActionExitLeaseWaitPayFragmentToReturnBatteryFragment(
    val rentNo: String,
    val batteryModel: String,
    val returnBatteryType: String = "personReturnBattery",
    val checkMigrate: Boolean = true
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_exitLeaseWaitPayFragment_to_returnBatteryFragment

    /**
     * Builds a new Bundle on each read and always writes all four keys, including values left at
     * their defaults.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("batteryModel", this.batteryModel)
        result.putString("returnBatteryType", this.returnBatteryType)
        result.putBoolean("checkMigrate", this.checkMigrate)
        return result
      }
  }

  companion object {
    fun actionExitLeaseWaitPayFragmentToFaqFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exitLeaseWaitPayFragment_to_faqFragment)

    /**
     * Only rentNo and batteryModel are required. For example, calling it with just those two
     * yields returnBatteryType personReturnBattery and checkMigrate true in the bundle.
     */
    fun actionExitLeaseWaitPayFragmentToReturnBatteryFragment(
      rentNo: String,
      batteryModel: String,
      returnBatteryType: String = "personReturnBattery",
      checkMigrate: Boolean = true
    ): NavDirections = ActionExitLeaseWaitPayFragmentToReturnBatteryFragment(rentNo, batteryModel,
        returnBatteryType, checkMigrate)

    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
        false, referer: CertificationReferer = CertificationReferer.DEFAULT): NavDirections =
        NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend, referer)

    fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    /**
     * Has the same signature and defaults as the global factory it forwards to, so batteryNo must
     * be passed explicitly even when it is null.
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
    ): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode,
        batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange, isBackBatteryUser,
        operateSuccessBack)
  }
}
