/*
 * Screen for binding or replacing a bank card or Alipay receiving account. onCreateView reads the
 * navigation args and uses the type string to choose the title words, which fields are visible and
 * the input length limit, then fills in the holder name and ID number from the args. The submit
 * click goes through ClickProxy to fetchDrawCashBind with the type and the typed text. The result
 * comes back through bindResultLiveData, observed in onViewCreated: an error shows a toast and,
 * for three statuses, leaves the screen, while a success shows a dialog whose confirm button pops
 * back.
 */
package cn.net.evdavan.ui.component.balance.bindaccount

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.databinding.BindReceivingAccountFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.toast

import dagger.hilt.android.AndroidEntryPoint

/**
 * 绑定、更换收款银行卡或支付宝账号
 *
 */
@AndroidEntryPoint(Fragment::class)
class BindReceivingAccountFragment : Hilt_BindReceivingAccountFragment() {
    /**
     * Assigned in onCreateView; ClickProxy and the result handlers read it, so they must not run
     * before the view is created.
     */
    lateinit var binding: BindReceivingAccountFragmentBinding

    //fragment参数
    private val args: BindReceivingAccountFragmentArgs by lazy { BindReceivingAccountFragmentArgs.fromBundle(requireArguments()) }

    //布局UI交互逻辑控制类
    private val bindReceivingAccountViewModel: BindReceivingAccountViewModel by viewModels()

    //业务类型：bank - 绑定银行卡账号；exchangeBank - 更换银行卡账号；aliPay - 绑定支付宝账号；exchangeAliPay - 更换支付宝账号
    private var bindReceiveType: String = "bank"

    //标题内容的第一部分
    private var firstPartTitle: String = "绑定"

    //标题内容的第二部分
    private var secondPartTitle: String = "银行卡"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = BindReceivingAccountFragmentBinding.inflate(inflater, container, false)
        // Needed so LiveData used in the layout's binding expressions updates with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()

        //获取参数
        bindReceiveType = args.bindReceiveType

        //注册返回拦截器，初始为禁用状态
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            // The callback is added with enabled set to false, and this class never enables it, so
            // this pop does not run on system back.
            findNavController().popBackStack()
        }
        //关闭按钮返回上一页
        binding.toolbar.rlClose.setOnClickListener { findNavController().popBackStack() }

        //标题
        if (isExchangeBusiness()) { //如果更换收款账号
            //标题的前半部分显示内容改成“更换”
            firstPartTitle = "更换"
        }

        //界面内容
        if (isAlipayBusiness()) { //绑定支付宝业务
            //标题的后半部分显示改成“支付宝”
            secondPartTitle = "支付宝"

            //隐藏开户人、银行名输入项
            binding.tvCardUserInfo.visibility = View.GONE
            // For Alipay only the holder-info and bank rows are hidden; the bank branch keeps them
            // and limits input to 19 characters, while Alipay allows 30.
            binding.tvBankInfo.visibility = View.GONE
            //显示支付宝账号认证申明
            binding.tvConfirmInfo.text = "请确保支付宝账号为该身份证号认证"
            // Relabels the shared account input field, which keeps the same view for both account
            // kinds.
            binding.tvReceivingAccountTxt.text = "支付宝账号"
            //修改支付宝账号输入限制
            binding.etReceivingAccountValue.filters = arrayOf(InputFilter.LengthFilter(30))
        } else { //银行业务
            //银行卡账号限制19位
            binding.etReceivingAccountValue.filters = arrayOf(InputFilter.LengthFilter(19))
        }

        //页面按钮文字
        binding.submit.text = firstPartTitle
        //标题
        binding.title = "$firstPartTitle$secondPartTitle"

        //从前个页面传递过来的数据，无需用户输入
        //开户人
        binding.tvRealNameValue.text = args.realName
        //身份证号
        binding.tvCerNumberValue.text = args.cerNumber

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //注册绑定账号观察者
        observe(this, bindReceivingAccountViewModel.bindResultLiveData, this::observerBindResult)
    }

    /**
     * 绑定请求结果
     *
     */
    fun observerBindResult(event: Resource<Any>) {
        when (event) {
            is Resource.DataError -> { //绑定请求失败
                toast(event.safeErrorMessage)
                // Only these three statuses pop the screen; any other error status keeps the user
                // here so they can retry.
                when (event.status) {
                    "no_bind_ali_pay_account", "had_bind_ali_pay_account", "no_bind_bank_card" -> {
                        //账号出现绑定问题，不允许继续后续操作
                        findNavController().popBackStack()
                    }
                }
            }
            is Resource.Success -> { //绑定请求成功
                // The server message may be null or empty, in which case a default built from
                // firstPartTitle is shown instead.
                val msg = event.message

                if (isBankBusiness()) {
                    // For example, with type "exchangeBank" and an empty message, firstPartTitle
                    // is "更换", so the dialog reads "更换银行卡账号成功".
                    tips(msg.takeIf { it.isNullOrEmpty().not() } ?: "${firstPartTitle}银行卡账号成功")
                } else {
                    tips(msg.takeIf { it.isNullOrEmpty().not() } ?: "${firstPartTitle}支付宝账号成功")
                }
            }
            else -> {}
        }
    }

    /**
     * A null msg shows an empty description. The dialog is cancelable, so it can be dismissed
     * without pressing confirm, which is the only action that pops back.
     */
    private fun tips(msg: String?) {
        CommonTipsDialog(
            context = requireContext(),
            describe = msg ?: "",
            confirmText = "确定",
            tipsConfirm = {
                findNavController().popBackStack()
            },
        ).apply { setCancelable(true) }.show()
    }

    /**
     * 判断银行卡业务
     * @return true：代表银行卡业务，否则支付宝业务
     */
    private fun isBankBusiness(): Boolean {
        // Comparison ignores case. An unrecognised type is false here and in isAlipayBusiness, so
        // onCreateView shows the bank layout while a success takes the Alipay message branch.
        return bindReceiveType.equals("bank", true) || bindReceiveType.equals("exchangeBank", true)
    }

    /**
     * 判断支付宝绑定业务
     * @return true：代表支付宝业务，否则银行卡业务
     */
    private fun isAlipayBusiness(): Boolean {
        // Matches "aliPay" and "exchangeAliPay" in any letter case, for example "ALIPAY".
        return bindReceiveType.equals("aliPay", true) || bindReceiveType.equals(
            "exchangeAliPay",
            true
        )
    }

    /**
     * 判断是否为更换业务
     * @return true：代表更换业务
     *
     */
    private fun isExchangeBusiness(): Boolean {
        // Only the two exchange types return true; "bank" and "aliPay" keep the title word "绑定".
        return bindReceiveType.equals("exchangeAliPay", true) || bindReceiveType.equals(
            "exchangeBank",
            true
        )
    }

    inner class ClickProxy {
        fun bindReceivingAccount() {
            // The text is read when the button is clicked and passed as raw text; nothing is
            // trimmed or checked here before the request.
            val bankAccount = binding.etReceivingAccountValue.text
            //发送绑定请求
            bindReceivingAccountViewModel.fetchDrawCashBind(
                bindReceiveType,
                bankAccount.toString()
            )
        }
    }
}
