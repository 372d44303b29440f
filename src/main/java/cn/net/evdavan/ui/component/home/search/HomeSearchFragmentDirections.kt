/*
 * Builds the NavDirections used to leave the search screen. One local action carries an optional
 * ShopOutlet to shop detail; the global actions forward their arguments unchanged to
 * NavigationDirections. The action class is private, so callers go through the companion's factory
 * functions.
 */
package cn.net.evdavan.ui.component.home.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import java.io.Serializable

class HomeSearchFragmentDirections private constructor() {
  private data class ActionHomeSearchFragmentToShopDetailFragment(
    val selectShop: ShopOutlet? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeSearchFragment_to_shopDetailFragment

    /**
     * A new Bundle is built on every read of arguments.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The put method is chosen at runtime by whether ShopOutlet implements Parcelable, then
      // Serializable. If it implements neither, the bundle stays empty and no shop is passed. A
      // null shop is still stored under "selectShop" as null.
      if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
        result.putParcelable("selectShop", this.selectShop as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
        result.putSerializable("selectShop", this.selectShop as Serializable?)
      }
      return result
    }
  }

  companion object {
    /**
     * With the default null, navigation opens shop detail with no selected shop.
     */
    fun actionHomeSearchFragmentToShopDetailFragment(selectShop: ShopOutlet? = null): NavDirections
        = ActionHomeSearchFragmentToShopDetailFragment(selectShop)

    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(
      referer: CertificationReferer = CertificationReferer.DEFAULT,
    ): NavDirections = NavigationDirections.actionGlobalCertification(referer)

    /**
     * Only type, rentNo, sendCommandCode and cabinetId must be given; the other four default here
     * and are passed on in the same order.
     */
    fun actionGlobalCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      cabinetId: String,
      selfExchangeType: SelfExchangeState? = null,
      selfExchangeEnterPolling: Boolean = false,
      violateExchange: Boolean = false,
      operateSuccessBack: String = "",
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(
      type,
      rentNo,
      sendCommandCode,
      cabinetId,
      selfExchangeType,
      selfExchangeEnterPolling,
      violateExchange,
      operateSuccessBack,
    )
  }
}
