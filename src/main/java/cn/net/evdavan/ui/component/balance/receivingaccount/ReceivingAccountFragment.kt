/*
 * Shows the user's two withdrawal receiving accounts, a bank card and an Alipay account, and lets
 * the user bind, unbind, replace or make either one the default. Account data comes from the
 * activity-scoped WalletViewModel's drawCashInfo. Each Success result is cached in currentAccount
 * and redrawn by setCardStatus. Layout clicks reach ClickProxy, which reads currentAccount,
 * usually asks for confirmation in a CommonTipsDialog, and then calls ReceivingAccountViewModel or
 * navigates to the bind screen. Set-default and unbind results come back through that view model's
 * LiveData, and after success refresh re-fetches drawCashInfo, which redraws the cards.
 */
package cn.net.evdavan.ui.component.balance.receivingaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ReceivingAccountFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.balance.WalletViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ReceivingAccountFragment : Hilt_ReceivingAccountFragment() {

    /**
     * Assigned in onCreateView, so any method that reaches the binding before then throws instead
     * of drawing.
     */
    lateinit var binding: ReceivingAccountFragmentBinding

    /**
     * Last account snapshot used for both drawing and click decisions. While it is null, both
     * cards render as unbound, and the bind buttons navigate to the bind screen with a null name
     * and cerNumber.
     */
    private var currentAccount: DrawCashInfoDTO.DrawCashInfo? = null

    internal val receivingAccountViewModel: ReceivingAccountViewModel by viewModels()
    /**
     * Shared with other fragments of the same activity, so a fetchDrawCashInfo triggered elsewhere
     * also reaches observeDrawCashInfo here.
     */
    private val walletViewModel: WalletViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ReceivingAccountFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // The layout's click bindings call into this ClickProxy instance.
        binding.clickProxy = ClickProxy()

        // The callback is tied to this fragment's lifecycle, and while active it replaces the
        // default back behaviour with a pop of the navigation back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // Seeds the cards from whatever the shared view model already holds, so the screen is
        // drawn before the observer registered in onViewCreated delivers anything.
        currentAccount = walletViewModel.drawCashInfo.value?.data
        setCardStatus()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The unbind result arrives as a pair of account type and resource, and is handled by
        // observerUnbindResult.
        observe(this, receivingAccountViewModel.unbindResultLiveData, ::observerUnbindResult)
        observe(this, receivingAccountViewModel.defaultAccountLiveData, ::observerDefaultAccount)
        observe(this, walletViewModel.drawCashInfo, ::observeDrawCashInfo)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fires only on show/hide fragment transactions, and re-fetches account data each time the
        // fragment becomes visible again.
        if (!hidden) refresh()
    }

    /**
     * Handles the result of fetchDrawCashDefaultAccount. Errors show the resource's safe error
     * message, success toasts and then re-fetches so the checked card moves. Loading and other
     * states are ignored.
     */
    private fun observerDefaultAccount(it: Resource<Any>?) {
        when (it) {
            is Resource.DataError -> {
                toast(it.safeErrorMessage)
            }
            is Resource.Success -> {
                toast("设置收款账号成功")
                refresh()
            }
            else -> {}
        }
    }

    /**
     * The pair's first element is compared against the same "aliPay" and "bank" strings that the
     * unbind buttons pass to fetchDrawCashDelete. That is how the "go replace" button picks which
     * account to replace.
     */
    private fun observerUnbindResult(it: Pair<String, Resource<Any>?>) {
        val type = it.first
        when (val result = it.second) {
            is Resource.DataError -> {
                when {
                    // This server status means the unbind is refused. A non-empty server message
                    // is preferred over the built-in text, and confirming opens the replace flow
                    // instead.
                    result.status?.equals("user_cannot_unbind_drawcash_info") == true -> {
                        CommonTipsDialog(
                            requireContext(),
                            describe = if (result.message.isNullOrEmpty()) "您当前存在进行中的提现申请，不支持解绑所有收款账号，您可以更换收款账号，是否更换？" else result.message,
                            confirmText = "前往更换",
                            tipsConfirm = {
                                if (type.equals("aliPay", true)) ClickProxy().exchangeBindAlipay()
                                if (type.equals("bank", true)) ClickProxy().exchangeBindBank()
                            },
                        ).apply {
                            show()
                        }
                    }
                    else -> {
                        toast(result.safeErrorMessage)
                    }
                }
            }
            is Resource.Success -> {
                // The cancel button is hidden, so the only way out is confirm, which triggers the
                // refresh. Dismissing the dialog any other way leaves the cards showing the
                // account as still bound until the next refresh.
                CommonTipsDialog(
                    requireContext(),
                    describe = if (result.message.isNullOrEmpty()) "解绑成功" else result.message,
                    confirmText = "我知道了",
                    tipsConfirm = {
                        refresh()
                    },
                    hideCancel = true,
                ).apply {
                    show()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Null and non-Success states keep the current cards. A Success whose data is null returns
     * early, so the previous snapshot stays on screen rather than being cleared.
     */
    private fun observeDrawCashInfo(it: Resource<DrawCashInfoDTO.DrawCashInfo>? = null) {
        when (it) {
            null -> {
                /** do nothing*/
            }
            is Resource.Success -> {
                val data = it.data ?: return
                currentAccount = data
                setCardStatus()
            }
            else -> {}
        }
    }

    /**
     * A card counts as unbound when its number is null or empty. It counts as checked when
     * defaultPayType matches case-insensitively: "BANK" checks the bank card, and a null
     * currentAccount gives unbound and unchecked for both.
     */
    private fun setCardStatus() {
        // 银行卡
        bankCardStatus(
            currentAccount?.bankCardNo.isNullOrEmpty(),
            currentAccount?.defaultPayType?.equals("bank", true) ?: false,
        )
        // 支付宝
        alipayCardStatus(
            currentAccount?.aliPayNo.isNullOrEmpty(),
            currentAccount?.defaultPayType?.equals("aliPay", true) ?: false,
        )
    }

    private fun bankCardStatus(
        isUnbind: Boolean,
        isChecked: Boolean,
    ) {
        // Every view is first reset to the unbound look, so a card that changes from bound to
        // unbound keeps no stale number, icon or background from the previous draw.
        binding.tvBankCardEncryption.text = "请绑定银行卡账号"
        binding.tvBankBind.text = "绑定"
        binding.ivIconBankChecked.visibility = View.INVISIBLE
        binding.tvBankDefaultBind.visibility = View.INVISIBLE
        binding.tvBankExchange.visibility = View.INVISIBLE
        binding.clBankCard.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_receiving_account_unchecked)
        if (!isUnbind) {
            binding.tvBankExchange.visibility = View.VISIBLE
            binding.tvBankDefaultBind.visibility = View.VISIBLE
            binding.tvBankDefaultBind.text = "设为收款账号"
            binding.tvBankDefaultBind.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.theme_color,
                ),
            )
            binding.tvBankCardEncryption.text = currentAccount?.bankCardNo
            binding.tvBankBind.text = "解绑"
            // Checked overlays the bound state. For example, a bound bank card that is not the
            // default shows its number, the unbind label, and a theme-coloured "set as account"
            // button on the unchecked background; making it the default swaps the background,
            // shows the tick and greys the label.
            if (isChecked) {
                binding.clBankCard.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_receiving_account_checked,
                )
                binding.ivIconBankChecked.visibility = View.VISIBLE
                binding.tvBankDefaultBind.text = "已设为收款账号"
                binding.tvBankDefaultBind.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_common,
                    ),
                )
            }
        }
    }

    /**
     * Same reset-then-overlay sequence as bankCardStatus, applied to the Alipay views.
     */
    private fun alipayCardStatus(
        isUnbind: Boolean,
        isChecked: Boolean,
    ) {
        binding.tvAlipayBind.text = "绑定"
        binding.tvAlipayCardEncryption.text = "请绑定支付宝账号"
        binding.ivIconAlipayChecked.visibility = View.INVISIBLE
        binding.tvAlipayDefaultBind.visibility = View.INVISIBLE
        binding.tvAlipayExchange.visibility = View.INVISIBLE
        binding.clAlipayCard.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_receiving_account_unchecked)
        if (!isUnbind) {
            binding.tvAlipayExchange.visibility = View.VISIBLE
            binding.tvAlipayDefaultBind.visibility = View.VISIBLE
            binding.tvAlipayDefaultBind.text = "设为收款账号"
            binding.tvAlipayDefaultBind.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.theme_color,
                ),
            )
            binding.tvAlipayCardEncryption.text = currentAccount?.aliPayNo
            binding.tvAlipayBind.text = "解绑"
            if (isChecked) {
                binding.clAlipayCard.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_receiving_account_checked,
                )
                binding.ivIconAlipayChecked.visibility = View.VISIBLE
                binding.tvAlipayDefaultBind.text = "已设为收款账号"
                binding.tvAlipayDefaultBind.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_common,
                    ),
                )
            }
        }
    }

    /**
     * Only starts the fetch. The screen updates later, when observeDrawCashInfo receives the
     * result.
     */
    fun refresh() {
        walletViewModel.fetchDrawCashInfo()
    }

    inner class ClickProxy {
        fun bankAccount() {
            val bankCardCode = currentAccount?.bankCardCode
            val bankCardNo = currentAccount?.bankCardNo
            val defaultPayType = currentAccount?.defaultPayType
            // The tap does nothing unless the bank card has a code, has a non-empty number and is
            // not already the default. The code is captured before the dialog, so confirm sends
            // the value seen at tap time.
            if (bankCardCode != null &&
                !bankCardNo.isNullOrEmpty() &&
                defaultPayType?.equals("bank", true) != true
            ) {
                val dialog = CommonTipsDialog(
                    requireContext(),
                    describe = "是否确定将银行卡设置为默认收款方式？",
                    confirmText = "确定",
                    tipsConfirm = {
                        receivingAccountViewModel.fetchDrawCashDefaultAccount("bank", bankCardCode)
                    },
                )
                dialog.show()
            }
        }

        fun alipayAccount() {
            val aliPayCode = currentAccount?.aliPayCode
            val aliPayNo = currentAccount?.aliPayNo
            val defaultPayType = currentAccount?.defaultPayType
            // Same three conditions as bankAccount, checked against the Alipay fields and the
            // "aliPay" type.
            if (aliPayCode != null &&
                !aliPayNo.isNullOrEmpty() &&
                defaultPayType?.equals("aliPay", true) != true
            ) {
                CommonTipsDialog(
                    requireContext(),
                    describe = "是否确定将支付宝设置为默认收款方式？",
                    confirmText = "确定",
                    tipsConfirm = {
                        receivingAccountViewModel.fetchDrawCashDefaultAccount("aliPay", aliPayCode)
                    },
                ).apply {
                    show()
                }
            }
        }

        fun bindOrUnbindBank() {
            // A bound card goes through the unbind path. An unbound card opens the bind screen
            // with "bank", prefilled with the holder name and cerNumber when known.
            if (!currentAccount?.bankCardNo.isNullOrEmpty()) {
                // The exchange type is passed so that, if unbinding is blocked, the dialog's
                // confirm opens the replace flow for this same account.
                if (canUnbindDialog("exchangeBank").not()) return
                CommonTipsDialog(
                    requireContext(),
                    describe = "请确认是否要解绑银行卡",
                    confirmText = "确定",
                    tipsConfirm = {
                        receivingAccountViewModel.fetchDrawCashDelete("bank")
                    },
                ).apply {
                    show()
                }
            } else {
                findNavController().safeNavigate(
                    ReceivingAccountFragmentDirections.actionReceivingAccountFragmentToBindReceivingAccountFragment(
                        "bank",
                        currentAccount?.name,
                        currentAccount?.cerNumber,
                    ),
                )
            }
        }

        fun bindOrUnbindAlipay() {
            // Mirrors bindOrUnbindBank for Alipay, using "exchangeAliPay" for a blocked unbind and
            // "aliPay" for the bind screen.
            if (!currentAccount?.aliPayNo.isNullOrEmpty()) {
                if (canUnbindDialog("exchangeAliPay").not()) return
                CommonTipsDialog(
                    requireContext(),
                    describe = "请确认是否要解绑支付宝账号",
                    confirmText = "确定",
                    tipsConfirm = {
                        receivingAccountViewModel.fetchDrawCashDelete("aliPay")
                    },
                ).apply {
                    show()
                }
            } else {
                findNavController().safeNavigate(
                    ReceivingAccountFragmentDirections.actionReceivingAccountFragmentToBindReceivingAccountFragment(
                        "aliPay",
                        currentAccount?.name,
                        currentAccount?.cerNumber,
                    ),
                )
            }
        }

        fun exchangeBindBank() {
            // Opens the same bind screen as binding, but with "exchangeBank" as the type instead
            // of "bank".
            findNavController().safeNavigate(
                ReceivingAccountFragmentDirections.actionReceivingAccountFragmentToBindReceivingAccountFragment(
                    "exchangeBank",
                    currentAccount?.name,
                    currentAccount?.cerNumber,
                ),
            )
        }

        fun exchangeBindAlipay() {
            findNavController().safeNavigate(
                ReceivingAccountFragmentDirections.actionReceivingAccountFragmentToBindReceivingAccountFragment(
                    "exchangeAliPay",
                    currentAccount?.name,
                    currentAccount?.cerNumber,
                ),
            )
        }

        /**
         * Returns true when unbinding may go on. Otherwise it shows the replace prompt itself and
         * returns false, so the caller stops before its own confirm dialog. For example, with only
         * the bank card bound and canUnbind false or null, this shows the prompt and
         * bindOrUnbindBank returns.
         */
        private fun canUnbindDialog(type: String): Boolean {
            // With both accounts bound, one of them can always be unbound
            if (!currentAccount?.bankCardNo.isNullOrEmpty() &&
                !currentAccount?.aliPayNo.isNullOrEmpty()
            ) {
                return true
            }
            if (currentAccount?.canUnbind == true) return true
            // The fallback text is used only when cannotUnbindShowMsg is null; an empty message is
            // shown as it is.
            CommonTipsDialog(
                requireContext(),
                describe = currentAccount?.cannotUnbindShowMsg
                    ?: "您当前存在进行中的提现申请，不支持解绑所有收款账号，您可以更换收款账号，是否更换？",
                confirmText = "前往更换",
                tipsConfirm = {
                    if (type.equals("exchangeAliPay", true)) exchangeBindAlipay()
                    if (type.equals("exchangeBank", true)) exchangeBindBank()
                },
            ).apply {
                show()
            }
            return false
        }
    }
}
