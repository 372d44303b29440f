/*
 * Builds the navigation directions for leaving the user center screen. One direction carries a
 * certification referer, several actions take no arguments, and the global actions delegate to
 * NavigationDirections. Callers must use the companion factories, because the constructor and the
 * referer-carrying direction type are private.
 */
package cn.net.evdavan.ui.component.usercenter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import java.io.Serializable

class UserCenterFragmentDirections private constructor() {
    private data class ActionUserCenterFragmentToCertificationFragment(
        val referer: CertificationReferer = CertificationReferer.DEFAULT
    ) : NavDirections {
        /**
         * The action ID is taken from the generated resource IDs, so this direction only resolves
         * in a graph that defines that action.
         */
        override val actionId: Int = R.id.action_userCenterFragment_to_certificationFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The referer is stored as Parcelable when its class implements Parcelable, and
            // otherwise as Serializable. If its class is neither, the returned bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(CertificationReferer::class.java)) {
                result.putParcelable("referer", this.referer as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CertificationReferer::class.java)) {
                result.putSerializable("referer", this.referer as Serializable)
            }
            return result
        }
    }

    companion object {
        /**
         * When the caller gives no referer, it falls back to CertificationReferer.DEFAULT.
         */
        fun actionUserCenterFragmentToCertificationFragment(referer: CertificationReferer =
                CertificationReferer.DEFAULT): NavDirections =
                ActionUserCenterFragmentToCertificationFragment(referer)

        /**
         * Each argument-free action wraps only an action ID, so it carries no arguments.
         */
        fun actionUserCenterFragmentToCertificationResultFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_userCenterFragment_to_certificationResultFragment)

        fun actionUserCenterFragmentToWalletFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_userCenterFragment_to_walletFragment)

        fun actionUserCenterFragmentToIdentityAuthenticationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_userCenterFragment_to_identityAuthenticationFragment)

        fun actionUserCenterFragmentToAboutFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_userCenterFragment_to_aboutFragment)

        fun actionUserCenterFragmentToBatteryTypeChangeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_userCenterFragment_to_batteryTypeChangeFragment)

        /**
         * Global actions only forward to NavigationDirections and pass their arguments through
         * unchanged.
         */
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        fun actionGlobalCertification(referer: CertificationReferer =
                CertificationReferer.DEFAULT): NavDirections =
                NavigationDirections.actionGlobalCertification(referer)

        /**
         * Only type, rentNo, sendCommandCode and cabinetId are required. The other four default to
         * null, false, false and an empty string, and all eight are forwarded in the same order.
         */
        fun actionGlobalCabinetOperateResultFragment(
            type: CabinetOperate,
            rentNo: String,
            sendCommandCode: String,
            cabinetId: String,
            selfExchangeType: SelfExchangeState? = null,
            selfExchangeEnterPolling: Boolean = false,
            violateExchange: Boolean = false,
            operateSuccessBack: String = ""
        ): NavDirections =
                NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
                sendCommandCode, cabinetId, selfExchangeType, selfExchangeEnterPolling,
                violateExchange, operateSuccessBack)
    }
}
