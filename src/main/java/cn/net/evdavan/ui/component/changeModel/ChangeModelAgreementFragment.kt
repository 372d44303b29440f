/*
 * Shows a battery-model-change agreement in a WebView and signs it. Depending on the navigation
 * source argument, it then either pops back or requests a battery take-out and moves on to the
 * result screen. onCreateView sets up back handling, starts the agreement fetch and configures the
 * UI. onViewCreated subscribes to the agreement HTML, the signing result and, only when signing is
 * required, a countdown held in the activity-scoped OrderViewModel. That countdown is shared
 * beyond this fragment, so it is cleared on signing success and in onDestroy.
 */
package cn.net.evdavan.ui.component.changeModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ChangeModelAgreementFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.JumpAddrEnum
import cn.net.evdavan.repository.entity.dto.SignAgreeDTO
import cn.net.evdavan.repository.entity.dto.SignAgreeHtmlDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.util.CountDownTimerUtil
import cn.net.evdavan.util.ErrorPopWebViewClient
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 换电新协议签署页
 * 一：需要签署 DEPOSIT_AND_SIGN_AGREE SIGN_AGREE
 * 二：其他来源不需要签署
 */
@AndroidEntryPoint(Fragment::class)
class ChangeModelAgreementFragment :
    Hilt_ChangeModelAgreementFragment() {
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    lateinit var binding: ChangeModelAgreementFragmentBinding

    private val changeModelAgreementViewModel: ChangeModelAgreementViewModel by viewModels()

    //倒计时
    val orderViewModel: OrderViewModel by activityViewModels()
    /**
     * Parsed on first access. requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    private val args: ChangeModelAgreementFragmentArgs by lazy {
        ChangeModelAgreementFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChangeModelAgreementFragmentBinding.inflate(inflater, container, false)
        backController()
        initData()
        initUi()
        return binding.root
    }

    private fun initData() {
        // The flag is true only for the SIGN_AGREE and DEPOSIT_AND_SIGN_AGREE sources. The same
        // flag goes to the retry fetch and to signing, so all three calls agree.
        changeModelAgreementViewModel.fetchSignAgreeContent(
            args.rentNo,
            args.newBatteryTypeId,
            isSignAgree() || isDepositSignAgree()
        )
    }

    private fun initUi() {
        val isSignAgreement = isSignAgree() || isDepositSignAgree()
        // A value of 100 renders the agreement text at its authored size instead of scaling with
        // the system font setting.
        binding.webview.settings.textZoom = 100
        binding.webview.webViewClient = ErrorPopWebViewClient(this, "")
        binding.stepView.setStep(args.step)
        binding.singAgree.setBtnText(if (isSignAgreement) "我已阅读并同意" else "我已阅读，并同意协议条款")
        // Reads tempNo and rentTemplate from the latest loaded agreement. If nothing has loaded
        // yet, both are passed as null.
        binding.singAgree.chipBtnClickListener = {
            val rentTemplate = changeModelAgreementViewModel.signAgreeHtml.value?.data?.rentTemplate
            val tempNo = changeModelAgreementViewModel.signAgreeHtml.value?.data?.tempNo
            changeModelAgreementViewModel.signChangeModelAgree(
                args.rentNo,
                args.newBatteryTypeId,
                tempNo,
                rentTemplate,
                isSignAgreement,
            )
        }
        // Only SIGN_AGREE swaps the step bar for the title. DEPOSIT_AND_SIGN_AGREE still signs but
        // keeps the step bar visible.
        if (isSignAgree()) {
            binding.stepView.visibility = View.GONE
            binding.agreementTitleLayout.visibility = View.VISIBLE
        } else {
            binding.stepView.visibility = View.VISIBLE
            binding.agreementTitleLayout.visibility = View.GONE
        }
    }

    private fun backController() {
        binding.webToolbar.rlClose.visibility = if (isSignAgree()) View.VISIBLE else View.GONE
        binding.webToolbar.title = getString(R.string.battery_type_change_title)
        binding.webToolbar.rlClose.setOnClickListener {
            safePopBackStack()
        }
        // The callback lives as long as this fragment. For every source except SIGN_AGREE it
        // consumes the back press and does nothing, so system back cannot leave the page.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (isSignAgree()) {
                safePopBackStack()
            }
        }
    }

    /**
     * Reloads the WebView each time the fragment is shown again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            binding.webview.reload()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(this, changeModelAgreementViewModel.signAgreeHtml, ::observeSignAgreeHtml)
        observe(this, changeModelAgreementViewModel.signAgree, ::observeSignAgree)
        // The countdown applies only when an agreement must be signed; other sources hide it.
        if (isSignAgree() || isDepositSignAgree()) {
            binding.singAgree.setCountDownVisibility(View.VISIBLE)
            //签署合同有倒计时
            observe(this, orderViewModel.faqChangeModelCountDownTime) { count ->
                count?.let {
                    //不足1秒即视为时间到 退出页面 防止出现0的情况
                    if (it < 1000) {
                        // Anything under 1000 ms counts as expired. For example, 999 pops the page
                        // with a timeout toast instead of formatting as a zero time.
                        safePopBackStack()
                        toast(requireContext().getString(R.string.faq_change_battery_model_time_out))
                        return@observe
                    }
                    val time = CountDownTimerUtil.formatMillisToTime(it)
                    binding.singAgree.setTvCountTime(time)
                }
            }
        } else {
            //不需要 签署合同 不需要倒计时
            binding.singAgree.setCountDownVisibility(View.GONE)
        }
    }

    /**
     * 加载协议内容，失败时提示并返回
     */
    private fun observeSignAgreeHtml(result: Resource<SignAgreeHtmlDTO.SignAgreeHtml>?) {
        // A missing result is treated as a load failure, giving the default toast and popping
        // back.
        if (result == null) {
            getHtmlFailedTips()
            return
        }
        if (result is Resource.DataError) {
            getHtmlFailedTips(result.safeErrorMessage)
            return
        }
        // Results that are neither DataError nor Success are ignored. The sign button becomes
        // visible only once HTML has loaded.
        if (result is Resource.Success) {
            val signAgreeHtml = result.data
            if (signAgreeHtml == null) {
                getHtmlFailedTips(result.safeErrorMessage)
                return
            }
            binding.singAgree.visibility = View.VISIBLE
            // Empty base and history URLs mean the HTML is loaded with no origin for relative
            // links.
            binding.webview.loadDataWithBaseURL(
                "",
                signAgreeHtml.agreeHtml,
                "text/html",
                "utf-8",
                "",
            )
        }
    }

    /**
     * A null or blank message falls back to the default toast. Every call pops the back stack
     * after toasting.
     */
    private fun getHtmlFailedTips(message: String? = null) {
        if (message.isNullOrBlank()) {
            toast("获取协议内容失败，请稍后再试")
        } else {
            toast(message)
        }
        safePopBackStack()
    }

    private fun observeSignAgree(result: Resource<SignAgreeDTO.SignAgree>?) {
        if (result is Resource.DataError) {
            if (result.errorType == ErrorType.BUSINESS) {
                // A business error with this status means the agreement changed. The content is
                // refetched and the user stays on the page to sign again.
                if (result.status == "new_rent_agree_change") {
                    changeModelAgreementViewModel.fetchSignAgreeContent(
                        args.rentNo,
                        args.newBatteryTypeId,
                        isSignAgree() || isDepositSignAgree()
                    )
                    toast("协议内容发生变化，请重试")
                    return
                }
            }
            // Every other error returns to homeFragment, which is kept on the stack.
            toast(result.safeErrorMessage)
            findNavController().popBackStack(R.id.homeFragment, false)
        } else if (result is Resource.Success) {

            // The shared timer is cleared first, so the countdown cannot pop this page while the
            // next step is running.
            orderViewModel.clearFaqChangeModelTimer()
            //签署协议成功
            if (isSignAgree()) {
                toast("签署成功")
                safePopBackStack()
                return
            }

            // A cabinet id is required for the take-battery request. Without one, the user stays
            // here after the toast.
            val devId = args.devId
            if (devId.isNullOrBlank()) {
                toast("未识别到柜子编号，请重试")
                return
            }

            //需要换电
            orderViewModel.fetchChangeModelTakeBattery(
                args.rentNo,
                devId
            ) { takeBattery ->
                if (takeBattery == null) {
                    // A null take-battery result returns to homeFragment instead of advancing.
                    findNavController().popBackStack(R.id.homeFragment, false)
                    return@fetchChangeModelTakeBattery
                }
                //下一步
                val action =
                    ChangeModelAgreementFragmentDirections.actionChangeModelAgreementFragmentToChangeModelResultFragment(
                        newBatteryModel = args.newBatteryModel,
                        step = 3,
                        batteryNo = takeBattery.batteryNo,
                        rentNo = takeBattery.rentNo,
                        type = CabinetOperate.Take(),
                        sendCommandCode = takeBattery.sendCommandCode,
                        newBatteryTypeId = args.newBatteryTypeId,
                        devId = args.devId,
                    )
                findNavController().safeNavigate(action)
            }
        }
    }

    /**
     * The source argument is a string and is compared with the enum constant's name.
     */
    private fun isSignAgree(): Boolean {
        return args.faqChangeModelSource == JumpAddrEnum.SIGN_AGREE.name
    }

    private fun isDepositSignAgree(): Boolean {
        return args.faqChangeModelSource == JumpAddrEnum.DEPOSIT_AND_SIGN_AGREE.name
    }

    /**
     * The timer lives in the activity-scoped view model, so it would keep running after this
     * fragment unless it is cleared here.
     */
    override fun onDestroy() {
        super.onDestroy()
        orderViewModel.clearFaqChangeModelTimer()
    }


}
