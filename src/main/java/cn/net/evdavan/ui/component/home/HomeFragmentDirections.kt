/*
 * Builds the navigation actions that leave the home screen. Each action with arguments is a
 * private data class that pairs an action id with a Bundle. Its companion factory returns it only
 * as NavDirections, so callers never see the concrete type. Actions without arguments use
 * ActionOnlyNavDirections. The cabinet result action goes through the global NavigationDirections.
 */
package cn.net.evdavan.ui.component.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

/**
 * Actions of the home fragment, as declared under homeFragment in navigation.xml.
 */
class HomeFragmentDirections private constructor() {
    /**
     * The referer defaults to DEFAULT and goes in as a Serializable under "referer".
     */
    private data class ActionHomeFragmentToCertificationFragment(
        val referer: CertificationReferer = CertificationReferer.DEFAULT
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_certificationFragment

        /**
         * The getter builds a new Bundle on every read, so the Bundle always reflects the
         * constructor values.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putSerializable("referer", referer) }
    }

    /**
     * A null shop is still written, as a null value under "selectShop".
     */
    private data class ActionHomeFragmentToShopDetailFragment(val selectShop: ShopOutlet?) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_shopDetailFragment

        override val arguments: Bundle
            get() = Bundle().apply { putSerializable("selectShop", selectShop) }
    }

    /**
     * A null rentNo is stored as a null string under the "rentNo" key.
     */
    private data class ActionHomeFragmentToUserCenterFragment(val rentNo: String?) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_userCenterFragment

        override val arguments: Bundle
            get() = Bundle().apply { putString("rentNo", rentNo) }
    }

    /**
     * Because orderIds is an array, the generated equals compares it by reference. Two of these
     * actions with the same ids are therefore not equal.
     */
    private data class ActionHomeFragmentToWireFragment(val orderIds: IntArray) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_wireFragment

        override val arguments: Bundle
            get() = Bundle().apply { putIntArray("orderIds", orderIds) }
    }

    companion object {
        /**
         * rentNo defaults to null, so callers may open the user center without an order.
         */
        fun actionHomeFragmentToUserCenterFragment(rentNo: String? = null): NavDirections =
            ActionHomeFragmentToUserCenterFragment(rentNo)

        fun actionHomeFragmentToWireFragment(orderIds: IntArray): NavDirections =
            ActionHomeFragmentToWireFragment(orderIds)

        /** Goes through the global action to the cabinet operation result page. */
        fun actionHomeFragmentToCabinetOperateResultFragment(
            cabinetOperate: CabinetOperate,
            rentNo: String,
            sendCode: String,
            cabinetId: String,
            selfExchangeState: SelfExchangeState? = null,
            violateExchange: Boolean = false,
        ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(
            cabinetOperate, rentNo, sendCode, cabinetId, selfExchangeState, violateExchange = violateExchange
        )

        /**
         * This action has no arguments, so its arguments Bundle is empty.
         */
        fun actionHomeFragmentToCertificationResultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_certificationResultFragment)

        fun actionHomeFragmentToCertificationFragment(
            referer: CertificationReferer = CertificationReferer.DEFAULT
        ): NavDirections = ActionHomeFragmentToCertificationFragment(referer)

        /**
         * The search screen also takes no arguments.
         */
        fun actionHomeFragmentToHomeSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_homeSearchFragment)

        /**
         * selectShop defaults to null, which the detail fragment receives as a null "selectShop".
         */
        fun actionHomeFragmentToShopDetailFragment(selectShop: ShopOutlet? = null): NavDirections =
            ActionHomeFragmentToShopDetailFragment(selectShop)
    }
}
