/*
 * Supplies the NavDirections for leaving the recommend bike cabinet list screen. The three global
 * actions hand their arguments unchanged to NavigationDirections. The one local action wraps its
 * arguments in a private data class whose actionId names the navigation action and whose arguments
 * getter builds a Bundle on every read. Callers reach all of them through the companion object,
 * because the private constructor prevents instances of the outer class.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import java.io.Serializable

class RecommendBikeCabinetListFragmentDirections private constructor() {
    /**
     * selfExchangeType is non-null here, unlike in RecommendBikeCabinetListFragmentArgs, so the
     * destination always receives a value for it.
     */
    private data class ActionRecommendBikeCabinetListFragmentToSelfExchangeCabinetDetailFragment(
        val rentNo: String, val cabinetId: String, val selfExchangeType: SelfExchangeState, val violateExchange: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_recommendBikeCabinetListFragment_to_selfExchangeCabinetDetailFragment

        /**
         * A new Bundle is built on every access, so editing a returned bundle never changes this
         * object.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("rentNo", this.rentNo)
                result.putString("cabinetId", this.cabinetId)
                // Unlike RecommendBikeCabinetListFragmentArgs.toBundle, which skips
                // selfExchangeType when neither interface applies, this getter throws in that
                // case.
                if (Parcelable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
                    result.putParcelable("selfExchangeType", this.selfExchangeType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
                    result.putSerializable("selfExchangeType", this.selfExchangeType as Serializable)
                } else {
                    throw UnsupportedOperationException(SelfExchangeState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // violateExchange is written even when false, so the destination always finds the
                // key.
                result.putBoolean("violateExchange", this.violateExchange)
                return result
            }
    }

    companion object {
        fun actionGlobalHome(): NavDirections {
            return NavigationDirections.actionGlobalHome()
        }

        /**
         * Callers that pass no referer get CertificationReferer.DEFAULT.
         */
        fun actionGlobalCertification(referer: CertificationReferer = CertificationReferer.DEFAULT): NavDirections {
            return NavigationDirections.actionGlobalCertification(referer)
        }

        fun actionGlobalCabinetOperateResultFragment(
            type: CabinetOperate,
            rentNo: String,
            sendCommandCode: String,
            cabinetId: String,
            selfExchangeType: SelfExchangeState? = null,
            selfExchangeEnterPolling: Boolean = false,
            violateExchange: Boolean = false,
            operateSuccessBack: String = ""
            ): NavDirections {
            // The eight arguments are passed by position, so their order here must match the
            // parameter order of NavigationDirections.actionGlobalCabinetOperateResultFragment.
            return NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode, cabinetId, selfExchangeType, selfExchangeEnterPolling, violateExchange, operateSuccessBack)
        }

        fun actionRecommendBikeCabinetListFragmentToSelfExchangeCabinetDetailFragment(
            rentNo: String, cabinetId: String, selfExchangeType: SelfExchangeState, violateExchange: Boolean = false
        ): NavDirections {
            // The declared return type NavDirections keeps the private class hidden from callers.
            return ActionRecommendBikeCabinetListFragmentToSelfExchangeCabinetDetailFragment(
                rentNo, cabinetId, selfExchangeType, violateExchange
            )
        }
    }
}
