/*
 * Shows a battery-model change agreement in a WebView and handles signing it. onCreateView
 * requests the agreement content for the rent number and new battery type, and the sign button
 * sends back the template number and template taken from the last loaded content. onViewCreated
 * observes two results. Loaded content reveals the sign button and fills the WebView. The signing
 * result either reloads the agreement, returns home, or asks the activity-shared order view model
 * for a take-battery command before opening the result screen.
 */
package cn.net.evdavan.ui.component.agreement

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
import cn.net.evdavan.repository.entity.dto.SignAgreeDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.util.ErrorPopWebViewClient
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ChangeModelAgreementFragment : Hilt_ChangeModelAgreementFragment() {
    private val changeModelAgreementViewModel: ChangeModelAgreementViewModel by viewModels()
    /**
     * Scoped to the activity, so it is shared with other fragments hosted by the same activity.
     */
    val orderViewModel: OrderViewModel by activityViewModels()
    private val args: ChangeModelAgreementFragmentArgs by lazy {
        ChangeModelAgreementFragmentArgs.fromBundle(requireArguments())
    }

    lateinit var binding: ChangeModelAgreementFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChangeModelAgreementFragmentBinding.inflate(inflater, container, false)
        // With the close button hidden and the back callback empty, this screen is left only
        // through the signing outcome handled in observeSignAgree.
        binding.webToolbar.rlClose.visibility = View.GONE
        // Registered with this fragment as lifecycle owner, so back presses are consumed only
        // while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Swallow back presses while on this screen
        }
        changeModelAgreementViewModel.fetchSignAgreeContent(args.rentNo, args.newBatteryTypeId)
        binding.webview.settings.textZoom = 100
        binding.webview.webViewClient = ErrorPopWebViewClient(this, "")
        binding.stepView.step = args.step
        binding.singAgree.setOnClickListener {
            // Before content has loaded, both values are null and are passed on as null.
            val templet = changeModelAgreementViewModel.signAgreeHtml.value?.rentTemplate
            val tempNo = changeModelAgreementViewModel.signAgreeHtml.value?.tempNo
            changeModelAgreementViewModel.signChangeModelAgree(
                args.rentNo,
                args.newBatteryTypeId,
                tempNo,
                templet
            )
        }
        return binding.root
    }

    /**
     * Reloads the page when the fragment is shown again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            binding.webview.reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(this, changeModelAgreementViewModel.signAgreeHtml) {
            binding.let { bd ->
                bd.singAgree.visibility = View.VISIBLE
                bd.webview.loadDataWithBaseURL(
                    "", it.agreeHtml,
                    "text/html", "utf-8", ""
                )
            }
        }
        observe(this, changeModelAgreementViewModel.signAgree, ::observeSignAgree)
    }

    fun observeSignAgree(result: Resource<SignAgreeDTO.SignAgree>) {
        if (result is Resource.DataError) {
            // A business error with this status means the agreement changed on the server, so the
            // content is fetched again and the user is asked to sign once more.
            if (result.errorType == ErrorType.BUSINESS && result.status == "new_rent_agree_change") {
                changeModelAgreementViewModel.fetchSignAgreeContent(
                    args.rentNo,
                    args.newBatteryTypeId
                )
                toast("协议内容发生变化，请重试")
            } else {
                toast(result.safeErrorMessage)
                // Pops back to the home destination and keeps it on the stack, because inclusive
                // is false.
                findNavController().popBackStack(R.id.homeFragment, false)
            }
        } else if (result is Resource.Success) {
            // A null take-battery result sends the user home. Otherwise the user moves to the
            // result screen with step 3 and a take operation.
            orderViewModel.fetchChangeModelTakeBattery(args.rentNo, args.devId) {
                if (it == null) {
                    findNavController().popBackStack(R.id.homeFragment, false)
                } else {
                    findNavController().safeNavigate(
                        ChangeModelAgreementFragmentDirections.actionChangeModelAgreementFragmentToChangeModelResultFragment(
                            3,
                            args.newBatteryModel,
                            batteryNo = it.batteryNo,
                            rentNo = it.rentNo,
                            cabinetOperate = CabinetOperate.Take(),
                            sendCommandCode = it.sendCommandCode,
                            newBatteryTypeId = args.newBatteryTypeId,
                            devId = args.devId,
                        )
                    )
                }
            }
        }
    }
}
