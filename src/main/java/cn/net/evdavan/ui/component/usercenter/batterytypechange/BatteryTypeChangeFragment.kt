/*
 * Shows a battery type change notice loaded through BatteryTypeChangeViewModel and lets the user
 * confirm the change, then swaps the page to a success or failure status pane. onViewCreated
 * subscribes to the paperwork, error and confirm streams before requesting the notice. Layout taps
 * reach ClickProxy, whose dialog calls the view model, and the outcome returns through those
 * observers.
 */
package cn.net.evdavan.ui.component.usercenter.batterytypechange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BatteryTypeChangeFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.ChangeBatteryTypePaperworkDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BatteryTypeChangeFragment : Hilt_BatteryTypeChangeFragment() {

    /**
     * The viewModels delegate scopes this to the fragment and creates it on first access, so it
     * survives view recreation.
     */
    private val batteryTypeChangeViewModel by viewModels<BatteryTypeChangeViewModel>()

    /**
     * Assigned in onCreateView; every observer and click handler reads it, so none may run before
     * the view exists.
     */
    lateinit var binding: BatteryTypeChangeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BatteryTypeChangeFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()
        binding.toolbar.rlClose.setOnClickListener { findNavController().popBackStack() }

        // Tied to this fragment's lifecycle, so the system back press pops this destination only
        // while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(this@BatteryTypeChangeFragment, batteryTypeChangeViewModel.batteryTypePaperwork, ::observePaperwork)
        observe(this@BatteryTypeChangeFragment, batteryTypeChangeViewModel.error, ::observeError)
        observe(this@BatteryTypeChangeFragment, batteryTypeChangeViewModel.changeConfirm, ::observeConfirm)
        binding.toolbar.toolbarTitle.text =  getString(R.string.battery_type_change_title)
        // Runs on every view creation, so returning to this page fetches the notice again.
        batteryTypeChangeViewModel.getPaperwork()
    }

    private fun observeError(error : Boolean) {
        // True hides the notice and shows the status pane with the view model's errorMessage;
        // false restores the notice.
        if (error) {
            binding.toolbar.toolbarTitle.text = "更换失败"
            binding.statusIcon.setImageResource(R.drawable.warn_icon)
            binding.statusMsg.text = "更换失败"
            binding.statusMsg.setTextColor(ContextCompat.getColor(requireContext(), R.color.change_phone_result_failed_tips))
            binding.statusTips.text = batteryTypeChangeViewModel.errorMessage
            binding.containerMsg.visibility = View.GONE
            binding.containerStatus.visibility = View.VISIBLE
        } else {
            binding.containerStatus.visibility = View.GONE
            binding.containerMsg.visibility = View.VISIBLE
        }
    }

    /**
     * The resource is never read: any emission on changeConfirm shows the success pane and clears
     * the tips text.
     */
    private fun observeConfirm(success : Resource<Any>) {
        binding.statusIcon.setImageResource(R.drawable.order_pay_success)
        binding.statusMsg.text = "更换成功"
        binding.toolbar.toolbarTitle.text = "更换成功"
        binding.statusTips.text = ""
        binding.statusMsg.setTextColor(ContextCompat.getColor(requireContext(), R.color.change_phone_result_success_tips))
        binding.containerMsg.visibility = View.GONE
        binding.containerStatus.visibility = View.VISIBLE
    }

    private fun observePaperwork(paperwork : ChangeBatteryTypePaperworkDTO.ChangeBatteryTypePaperwork? = null) {
        // A null notice leaves the screen untouched, and the start button becomes visible only
        // once a notice arrives.
        paperwork ?: return
        binding.toolbar.toolbarTitle.text = paperwork.title
        binding.tvTitle.text = paperwork.title
        binding.tvPaper.text = paperwork.content
        binding.startChange.visibility = View.VISIBLE
    }

    /**
     * Set on the binding so the layout's click handlers call these methods.
     */
    inner class ClickProxy {
        fun confirmChange() {
            // Uses context!!, which throws if the fragment is detached; the change request is sent
            // only when the dialog's confirm is tapped.
            CommonTipsDialog(
                context!!,
                resources.getString(R.string.battery_type_change_confirm_title),
                resources.getString(R.string.battery_type_change_confirm_msg),
                tipsConfirm = {
                    batteryTypeChangeViewModel.changeBatteryTypeConfirm()
                }
            ).show()
        }

        fun backToPop() {
            // Pops back to homeFragment and keeps it on the stack because inclusive is false.
            findNavController().popBackStack(R.id.homeFragment, false)
        }
    }
}
