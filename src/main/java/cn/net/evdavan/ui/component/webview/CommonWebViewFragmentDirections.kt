/*
 * Builds the navigation requests that the web view screen can issue, each returned as a
 * NavDirections object for a NavController. The screen's own action carries a URL, an optional
 * title and an optional event type, and it opens another instance of the same web view screen.
 * Every other factory passes its arguments unchanged to the matching global action in
 * NavigationDirections. The class cannot be instantiated, so callers only use the companion
 * functions.
 */
package cn.net.evdavan.ui.component.webview

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class CommonWebViewFragmentDirections private constructor() {
  private data class ActionCommonWebViewFragmentToCommonWebViewFragment(
    val url: String,
    val title: String? = null,
    val eventType: String? = null
  ) : NavDirections {
    /**
     * Resource id of the action in the navigation graph; the controller uses it to find the
     * destination.
     */
    override val actionId: Int =
        R.id.action_commonWebViewFragment_to_CommonWebViewFragment

    /**
     * A new Bundle is built on every read, and all three keys are always written; a null title or
     * event type is stored as a null value under its key, not left out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putString("eventType", this.eventType)
        return result
      }
  }

  companion object {
    /**
     * Each call returns a new immutable data object, so two calls with equal arguments produce
     * equal directions.
     */
    fun actionCommonWebViewFragmentToCommonWebViewFragment(
      url: String,
      title: String? = null,
      eventType: String? = null
    ): NavDirections = ActionCommonWebViewFragmentToCommonWebViewFragment(url, title, eventType)

    /**
     * Global actions take the same defaults as NavigationDirections, so callers get the same
     * destination from either class.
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
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(
        collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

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
