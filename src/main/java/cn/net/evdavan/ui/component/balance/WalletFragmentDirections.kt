/*
 * Builds the navigation actions that leave the wallet screen. Destinations without arguments get
 * action-only directions. The bind-account and records destinations get private data classes that
 * pack their strings into a Bundle. Global actions are forwarded to NavigationDirections. Callers
 * only ever receive NavDirections, so the argument classes stay hidden, and the private
 * constructor means the companion functions are the only way in.
 */
package cn.net.evdavan.ui.component.balance

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class WalletFragmentDirections private constructor() {
    companion object {
        fun actionWalletFragmentToBalanceRefundListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_walletFragment_to_balanceRefundListFragment)

        fun actionWalletFragmentToReceivingAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_walletFragment_to_ReceivingAccountFragment)

        fun actionWalletFragmentToBindReceivingAccountFragment(
            bindReceiveType: String,
            realName: String?,
            cerNumber: String?
        ): NavDirections =
            ActionWalletFragmentToBindReceivingAccountFragment(bindReceiveType, realName, cerNumber)

        fun actionWalletFragmentToWalletRecordsFragment(bindReceiveType: String): NavDirections =
            ActionWalletFragmentToWalletRecordsFragment(bindReceiveType)

        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        fun actionGlobalCertification(
            referer: CertificationReferer = CertificationReferer.DEFAULT
        ): NavDirections = NavigationDirections.actionGlobalCertification(referer)

        /**
         * The defaults are applied here before forwarding. A caller that omits them sends null,
         * false, false and an empty string.
         */
        fun actionGlobalCabinetOperateResultFragment(
            type: CabinetOperate,
            rentNo: String,
            sendCommandCode: String,
            cabinetId: String,
            selfExchangeType: SelfExchangeState? = null, //换电界面传入自助换电状态
            selfExchangeEnterPolling: Boolean = false,  //进入自助换电轮训
            violateExchange: Boolean = false, //违规还车后跳转的电柜换电界面
            operateSuccessBack: String = ""
        ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(
            type,
            rentNo,
            sendCommandCode,
            cabinetId,
            selfExchangeType,
            selfExchangeEnterPolling,
            violateExchange,
            operateSuccessBack
        )
    }

    /**
     * Because this is a data class, two actions with equal arguments compare equal.
     */
    private data class ActionWalletFragmentToBindReceivingAccountFragment(
        val bindReceiveType: String,
        val realName: String?,
        val cerNumber: String?
    ) : NavDirections {
        override val actionId = R.id.action_walletFragment_to_BindReceivingAccountFragment

        /**
         * The getter builds a new Bundle on every read. The keys must match the argument names the
         * destination reads. A null realName or cerNumber is stored as a null entry under its key.
         */
        override val arguments get() = Bundle().apply {
            putString("bindReceiveType", bindReceiveType)
            putString("realName", realName)
            putString("cerNumber", cerNumber)
        }

    }

    private data class ActionWalletFragmentToWalletRecordsFragment(
        val bindReceiveType: String
    ) : NavDirections {
        override val actionId = R.id.action_walletFragment_to_walletRecordsFragment

        /**
         * Like the bind-account action, this builds a fresh Bundle on each access. It uses the
         * same key name for the single argument.
         */
        override val arguments get() = Bundle().apply {
            putString("bindReceiveType", bindReceiveType)
        }

    }

}
