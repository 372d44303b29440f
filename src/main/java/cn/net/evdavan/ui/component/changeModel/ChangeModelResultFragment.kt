/*
 * Shows the result screen for a battery-type change cabinet operation and polls the cabinet until
 * it reports success, failure or a timeout. The fragment reads its navigation arguments, labels
 * the screen for either returning or taking a battery, then watches two LiveData streams from a
 * fragment-scoped CabinetOperateViewModel: the query result and a countdown number. Each result
 * either re-issues fetchCabinetResult, which closes the polling loop, or ends it by clearing the
 * countdown and going to success navigation or a non-cancelable error sheet. The support buttons
 * go through an activity-scoped FaqViewModel.
 */
package cn.net.evdavan.ui.component.changeModel

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ChangeModelResultFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO.CabinetResult
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.cabinet.CabinetOperateViewModel
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ChangeModelResultFragment : Hilt_ChangeModelResultFragment() {
    private lateinit var binding: ChangeModelResultFragmentBinding
    /**
     * Lazy, so the arguments are read only after the fragment is attached; requireArguments throws
     * if the fragment was opened without a bundle.
     */
    private val args by lazy { ChangeModelResultFragmentArgs.fromBundle(requireArguments()) }
    private val cabinetOperateResultViewModel: CabinetOperateViewModel by viewModels()
    private val faqViewModel: FaqViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChangeModelResultFragmentBinding.inflate(inflater, container, false)

        // The close control is hidden so the toolbar offers no way out while the operation runs.
        binding.changeModelToolbar.rlClose.visibility = View.GONE
        binding.changeModelToolbar.title = getString(R.string.battery_type_change_title)
        // Swallow back presses while the cabinet operation is in progress
        requireActivity().onBackPressedDispatcher.addCallback(this) {
        }
        setViewValue()
        return binding.root
    }


    private fun setViewValue() {

        binding.callPhone.setOnClickListener {
            faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.CABINET)
        }

        // Takes the step index and rent number straight from the arguments; any other args.type
        // leaves the default layout text untouched.
        binding.stepView.setStep(args.step)
        binding.rentNo.text = args.rentNo
        when (args.type) {
            is CabinetOperate.Deposit -> {
                // 归还电池
                binding.title.text = "归还电池"
                binding.batteryModel.text = args.originBatteryModel
                binding.batteryNo.text = args.batteryNo
                binding.exchangeTip.text = "请在柜门开启后，放入电池，并关好柜门，完成后进入协议签署。"
            }
            is CabinetOperate.Take -> {
                binding.title.text = "取出电池"
                binding.batteryModel.text = args.newBatteryModel
                binding.modelTitle.text = "新电池型号："
                binding.batteryNoTitle.visibility = View.GONE
                binding.batteryNo.visibility = View.GONE
                binding.exchangeTip.text = "柜门开启后，取出电池，并关好柜门。"
            }
            else -> {}
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result stream drives the polling loop; the first value it handles is expected to be
        // Resource.Init, which triggers the first query.
        observe(cabinetOperateResultViewModel.resultLiveData, this::observeResult)

        observe(cabinetOperateResultViewModel.countDownNumLiveData, this::observeResultCountDown)
    }

    private fun observeResult(dataResult: Resource<CabinetResult>) {
        when (dataResult) {
            is Resource.DataError -> {
                // A business error stops the countdown, toasts and opens the error sheet.
                // Polling does not resume.
                if (dataResult.errorType == ErrorType.BUSINESS) {
                    cabinetOperateResultViewModel.cleanCountDown()
                    toast(dataResult.safeErrorMessage)
                    showError()
                } else {
                    // A non-business error (for example a network failure) keeps polling unless
                    // the countdown has reached 0. With a countdown of 5 the query is simply
                    // repeated; at 0 the error sheet opens.
                    if (cabinetOperateResultViewModel.countDownNumLiveData.value == null ||
                        cabinetOperateResultViewModel.countDownNumLiveData.value != 0
                    ) {
                        // A countdown is started only while its value is -1000, here with 11
                        // seconds, so retries after that do not restart it.
                        if (cabinetOperateResultViewModel.countDownNumLiveData.value == -1000) {
                            cabinetOperateResultViewModel.startCountDown(11)
                        }
                        cabinetOperateResultViewModel.fetchCabinetResult(
                            operate = args.type,
                            rentNo = args.rentNo,
                            sendCommandCode = args.sendCommandCode,
                            isCountDown = true
                        )
                    } else {
                        showError()
                    }
                }
            }
            is Resource.Init -> {
                // First query, sent without isCountDown, unlike every follow-up query in this
                // method.
                cabinetOperateResultViewModel.fetchCabinetResult(
                    operate = args.type,
                    rentNo = args.rentNo,
                    sendCommandCode = args.sendCommandCode
                )
            }
            is Resource.Success -> {
                val result: CabinetResult? = dataResult.data
                if (result == null) {
                    showError()
                    return
                }
                val countdown = result.countdown
                val sceneValue = result.sceneValue
                // flag true ends polling either way; only a sceneValue of 6 counts as success, and
                // any other scene, including null, shows the error sheet with the server's
                // message.
                if (result.flag) {
                    //success
                    cabinetOperateResultViewModel.cleanCountDown()
                    if (sceneValue != null && sceneValue == 6) {
                        //操作成功
                        operateSuccess()
                    } else {
                        //异常错误
                        showError(result)
                    }
                } else {
                    // flag false with countdown 0 means the server asks to stop; any other
                    // countdown keeps polling.
                    if (countdown == 0) {
                        //不需要继续查询了
                        cabinetOperateResultViewModel.cleanCountDown()
                        showError(result)
                    } else {
                        // Uses the server's countdown for the first timer, e.g. countdown 30
                        // starts a 30-second countdown; later results leave the running timer
                        // alone.
                        if (cabinetOperateResultViewModel.countDownNumLiveData.value == -1000) {
                            cabinetOperateResultViewModel.startCountDown(countdown)
                        }
                        // 继续通过轮训查询状态
                        cabinetOperateResultViewModel.fetchCabinetResult(
                            operate = args.type,
                            rentNo = args.rentNo,
                            sendCommandCode = args.sendCommandCode,
                            isCountDown = true
                        )
                    }
                }
            }
            else -> {}
        }
    }

    private fun operateSuccess() {
        // Deposit continues the flow at step 2 (agreement signing) and carries the new model data
        // forward; Take finishes the flow at home.
        when (args.type) {
            is CabinetOperate.Deposit -> {
                //归还电池成功 跳转到协议签署
                findNavController().safeNavigate(
                    ChangeModelResultFragmentDirections.actionChangeModelResultFragmentToChangeModelAgreementFragment(
                        step = 2,
                        newBatteryTypeId = args.newBatteryTypeId,
                        rentNo = args.rentNo,
                        devId = args.devId,
                        newBatteryModel = args.newBatteryModel,
                        faqChangeModelSource = args.faqChangeModelSource
                    )
                )
            }
            is CabinetOperate.Take -> {
                toast("取电成功")
                // Pops back to the home destination without removing it, which also discards this
                // screen.
                findNavController().popBackStack(R.id.homeFragment, false)
            }
            else -> {}
        }

    }

    private fun observeResultCountDown(countDown: Int) {
        // Both -1000 and 0 hide the label, so it is visible only while a countdown is running.
        if (countDown == -1000 || countDown == 0)
            binding.countDown.visibility = View.GONE
        else {
            binding.countDown.visibility = View.VISIBLE
            binding.countDown.text = "倒计时：${countDown}s"
        }
    }

    private fun showError(result: CabinetResult? = null) {
        // Hides the countdown first so it does not stay on screen under the error sheet.
        binding.countDown.visibility = View.GONE
        // Falls back to the operation's title plus a generic message when the result is null or
        // its noticeMsg is null or empty.
        val message: String? = if (TextUtils.isEmpty(result?.noticeMsg)) {
            args.type.title+"流程异常，请联系客服"
        } else {
            result?.noticeMsg
        }

        // noAutoDismiss plus cancelable(false) means only the home button closes the sheet; back
        // and outside taps do nothing.
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .title(text = "提示")
            .message(text = message)
            .noAutoDismiss()
            .cancelable(false)
            .negativeButton(text = "回到首页") {
                findNavController().popBackStack(R.id.homeFragment, false)
                it.dismiss()
            }
            .positiveButton(text = "联系客服") {
                // Does not dismiss the sheet, so it is still there if the user returns from
                // support.
                toFaq()
            }
        dialog.show()
    }

    private fun toFaq() {
        // Same request the call button sends, with the cabinet entry type.
        faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.CABINET)
    }
}
