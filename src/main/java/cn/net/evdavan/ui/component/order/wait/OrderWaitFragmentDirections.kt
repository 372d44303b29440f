/*
 * Exposes the global navigation actions reachable from the order-wait screen. Each function hands
 * its arguments unchanged to the matching NavigationDirections factory and returns the
 * NavDirections it gets back. The private constructor leaves the companion functions as the only
 * way in.
 */
package cn.net.evdavan.ui.component.order.wait

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class OrderWaitFragmentDirections private constructor() {
    companion object {
        @Suppress("unused")
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        @Suppress("unused")
        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false
        ): NavDirections =
            NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

        @Suppress("unused")
        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeInfo: CollectBikeInfo? = null
        ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType, collectBikeInfo)

        @Suppress("unused")
        fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
            NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)
    }
}
