/*
 * Shows whether a take-wire operation succeeded, based on the navigation arguments it receives. It
 * also offers a way to contact the manager. All exits pass through popCurrentFragment: the toolbar
 * close button, the system back button and EventProxy.closeFragment. That method first writes
 * takeWireResult into the previous back-stack entry's SavedStateHandle and then pops, so the
 * earlier screen can read the outcome.
 */
package cn.net.evdavan.ui.component.wire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WireResultFragmentBinding
import cn.net.evdavan.ui.dialog.FaqDialog
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.toast
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class WireResultFragment : Hilt_WireResultFragment() {

    lateinit var binding: WireResultFragmentBinding
    val args: WireResultFragmentArgs by lazy { WireResultFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WireResultFragmentBinding.inflate(inflater, container, false)
        binding.toolbar.rlClose.setOnClickListener {
            popCurrentFragment()
        }
        // The callback is tied to this fragment's lifecycle and intercepts system back. This makes
        // back presses also store the result before popping.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popCurrentFragment()
        }
        binding.lifecycleOwner = this
        // EventProxy is handed to the data-binding layout so its click handlers can call
        // closeFragment and callCustomerService.
        binding.eventProxy = EventProxy()

        // Only the exact string "success" counts as success. Any other value, including null,
        // shows the failure state.
        if (args.takeWireResult == "success"){
            binding.title = "取线成功"
            binding.resultTv.text = "取线成功"
            binding.resultIcon.setImageResource(R.drawable.wire_result_success)

        }else{
            binding.title = "取线失败"
            binding.resultTv.text = "取线失败"
            binding.resultIcon.setImageResource(R.drawable.wire_result_fail)
            binding.resultDescTv.text = ""
        }
        return binding.root
    }

    inner class EventProxy {
        fun closeFragment(){
            popCurrentFragment()
        }

        fun callCustomerService() {
            // A null or empty phone number shows a toast instead of the hotline dialog.
            if (args.phoneNumber.isNullOrEmpty()) {
                toast("暂无联系管理员电话，请选择在线客服")
            } else {
                FaqDialog().showConsumerHotLine(this@WireResultFragment, "联系管理员", args.phoneNumber)
            }
        }
    }

    private fun popCurrentFragment() {
        // The value must be stored before popping. After the pop, previousBackStackEntry no longer
        // refers to the screen that should receive it.
        setCallBackValue()
        safePopBackStack()
    }

    private fun setCallBackValue(){
        // If there is no previous entry, nothing is stored. The key must match the one the
        // previous screen reads.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("takeWireResult", args.takeWireResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
}
