/*
 * Shows the outcome of a cabinet command by fetching its result again and again until the server
 * gives a final answer or the countdown runs out. onCreateView fills in the in-progress texts from
 * the navigation arguments. onViewCreated subscribes to the result and countdown LiveData.
 * observeResult then decides, for each emission, whether to poll again, start the countdown or
 * finish. Both finishing paths show the home button and report the outcome through
 * sendSelfExchangeResult. The countdown value held by the view model is shared state: -1000 starts
 * a countdown here, and 0 ends polling.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cn.net.evdavan.R
import cn.net.evdavan.databinding.CabinetOperateResultFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO.CabinetResult
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import cn.net.evdavan.util.statistics.page.CabinetOperateResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

const val TAKE_BATTERY_SUCCESS = "take_battery_success"

/**
 * Polls the result of a command sent to a cabinet (exchange, take, deposit, return) and shows it.
 */
@AndroidEntryPoint(Fragment::class)
class CabinetOperateResultFragment : Hilt_CabinetOperateResultFragment() {

    /**
     * Injected by Hilt; in this class it is used only by sendSelfExchangeResult to send the
     * outcome event.
     */
    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    private val args: CabinetOperateResultFragmentArgs by navArgs()
    private val viewModel: CabinetOperateViewModel by viewModels()
    private lateinit var binding: CabinetOperateResultFragmentBinding

    /**
     * These getters look the view up on every access, and binding must already be set by
     * onCreateView; reading them earlier throws because binding is lateinit.
     */
    private val title get() = binding.root.findViewById<TextView>(R.id.cabinet_result_title)
    private val message get() = binding.root.findViewById<TextView>(R.id.cabinet_result_message)
    private val countDown get() = binding.root.findViewById<TextView>(R.id.cabinet_result_count_down)
    private val backHome get() = binding.root.findViewById<TextView>(R.id.cabinet_result_back_home)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CabinetOperateResultFragmentBinding.inflate(inflater, container, false)
        title.text = args.type.title + "中"
        binding.root.findViewById<TextView>(R.id.cabinet_result_rent_no).text = args.rentNo
        message.text = "请等待柜门开启"
        backHome.visibility = View.GONE
        // Pops back to homeFragment and keeps it (inclusive = false); the button stays hidden
        // until a final result is shown.
        backHome.setOnClickListener { findNavController().popBackStack(R.id.homeFragment, false) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back is swallowed here; 回到首页 leaves once there is a result.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}
        observe(viewLifecycleOwner, viewModel.resultLiveData, ::observeResult)
        observe(viewLifecycleOwner, viewModel.countDownNumLiveData) {
            // Hidden both at -1000 and at 0; any other value is shown, e.g. 7 displays the text
            // with 7s.
            countDown.visibility = if (it == -1000 || it == 0) View.GONE else View.VISIBLE
            countDown.text = "倒计时：${it}s"
        }
    }

    private fun poll(again: Boolean) = viewModel.fetchCabinetResult(
        args.type, args.rentNo, args.sendCommandCode, again, args.violateExchange
    )

    /**
     * Drives the polling loop: each fetch answers through resultLiveData back into this method.
     * Init starts the first fetch with again = false, and every later fetch passes true.
     */
    private fun observeResult(result: Resource<CabinetResult>) {
        when (result) {
            is Resource.Init -> poll(false)
            is Resource.DataError -> {
                val countDownNum = viewModel.countDownNumLiveData.value
                // Business errors and an expired countdown are final. Any other error keeps
                // polling, and a null countdown value also counts as not zero.
                if (result.errorType != ErrorType.BUSINESS && countDownNum != 0) {
                    // A transport error retries within one 11-second window.
                    if (countDownNum == -1000) viewModel.startCountDown(11)
                    poll(true)
                } else {
                    viewModel.cleanCountDown()
                    showError(result.safeErrorMessage)
                }
            }
            is Resource.Success -> {
                // A success with no body is shown as a failure with the default message.
                val data = result.data ?: return showError(null)
                if (data.isTurnBluetooth) GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.CHANGE_RESULT)
                // flag marks a final answer. Only a sceneValue equal to SUCCESS's one-based
                // position counts as success; e.g. if SUCCESS is the first constant, sceneValue
                // must be 1.
                if (data.flag) {
                    viewModel.cleanCountDown()
                    if (data.sceneValue == SceneValueType.SUCCESS.ordinal + 1) operateSuccess(data) else showError(data.noticeMsg)
                } else if (data.countdown == 0 || viewModel.countDownNumLiveData.value == 0) {
                    viewModel.cleanCountDown()
                    showError(data.noticeMsg)
                } else {
                    // The first pending answer starts the countdown with the server's seconds;
                    // later answers leave the running countdown alone.
                    if (viewModel.countDownNumLiveData.value == -1000) viewModel.startCountDown(data.countdown)
                    if (!data.noticeMsg.isNullOrBlank()) message.text = data.noticeMsg
                    poll(true)
                }
            }
            else -> {}
        }
    }

    private fun operateSuccess(data: CabinetResult) {
        title.text = args.type.title + "成功"
        message.text = data.noticeMsg.takeUnless { it.isNullOrBlank() } ?: (args.type.title + "成功")
        backHome.visibility = View.VISIBLE
        // Publishes the operation type paired with true through GlobalRepository.
        GlobalRepository.operationSuccessful.value = args.type to true
        sendSelfExchangeResult("success", data.noticeMsg)
    }

    private fun showError(notice: String?) {
        // Error paths can arrive while the countdown is visible, so it is hidden here;
        // operateSuccess relies on cleanCountDown instead.
        countDown.visibility = View.GONE
        title.text = args.type.title + "失败"
        message.text = notice.takeUnless { it.isNullOrBlank() } ?: (args.type.title + "流程异常，请联系客服")
        backHome.visibility = View.VISIBLE
        sendSelfExchangeResult("fail", notice)
    }

    private fun sendSelfExchangeResult(state: String, notice: String?) {
        // Reporting happens only when the navigation arguments carry a selfExchangeType; null
        // skips it.
        val selfExchangeType = args.selfExchangeType ?: return
        cosBuriedPoint.send(
            CabinetOperateResult().selfExchangeResult(state, notice.orEmpty(), args.rentNo, args.sendCommandCode, selfExchangeType)
        )
    }
}
