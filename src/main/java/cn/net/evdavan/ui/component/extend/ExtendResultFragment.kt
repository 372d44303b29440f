/*
 * Shows the result of a binding attempt and sends the user onward through callbacks that the host
 * assigns. The host sets the callbacks, waits until onCreateView has set the lateinit binding, and
 * then calls setExtendBindStatus. That call stores the status and rearranges the layout. Button
 * taps and back handling later read the stored status to choose a callback. Catching the back
 * press is opt-in: addBackPress registers it and removeBackPress detaches it.
 */
package cn.net.evdavan.ui.component.extend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment

import cn.net.evdavan.R
import cn.net.evdavan.databinding.ExtendResultFragmentBinding
import cn.net.evdavan.util.showCustomDialog

class ExtendResultFragment: Fragment() {
    lateinit var binding: ExtendResultFragmentBinding
    var status: ExtendBindStatus? = null

    /**
     * These default to no-ops, so a tap before the host assigns them does nothing.
     */
    var loginCallback: () -> Unit = {}
    var backHomeCallback: () -> Unit = {}
    var goRentCallback: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ExtendResultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            // Only NotLogin leads to login. Every other case, including Init or a status that is
            // still null, goes back home.
            when(status){
                is ExtendBindStatus.Fail -> backHomeCallback()
                is ExtendBindStatus.Success -> backHomeCallback()
                is ExtendBindStatus.NotLogin -> loginCallback()
                else -> backHomeCallback()
            }
        }
        binding.quickLease.setOnClickListener { goRentCallback() }
        binding.toolbar.rlClose.setOnClickListener { userBack() }
        binding.toolbar.title = getString(R.string.extend_result_fragment_title)
        // The empty listener makes the root view clickable, so it consumes taps that would
        // otherwise reach views underneath.
        binding.root.setOnClickListener {  }
    }

    private var onBackPressedCallback: OnBackPressedCallback? = null

    fun addBackPress() {
        // This fragment is the lifecycle owner, so the dispatcher drops the callback when the
        // fragment is destroyed. The reference is kept for removeBackPress.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) { userBack() }
    }

    fun removeBackPress() {
        // Does nothing if addBackPress was never called. The field is not cleared, and a later
        // addBackPress overwrites it.
        onBackPressedCallback?.let { it.remove() }
    }

    private fun userBack() {
        // Leaving from NotLogin asks first: the first dialog button goes back home and the second
        // runs an empty action. Every other status goes home at once.
        if (status is ExtendBindStatus.NotLogin) {
            showCustomDialog("是否放弃本次推广关系绑定",
                Pair("放弃") { backHomeCallback() },
                Pair("继续绑定") { })

        }else backHomeCallback()
    }


    /**
     * Call this only after onCreateView, because it writes to the lateinit binding and throws if
     * binding is not yet set.
     */
    fun setExtendBindStatus(status: ExtendBindStatus){
        this.status = status
        when(status){
            is ExtendBindStatus.NotLogin -> {
                binding.extendBindStatusTitle.text = "请登录"
                binding.extendBindStatusMessage.text = "扫描成功，登录后为您绑定推广关系"
                binding.button.text = "登录绑定"
                binding.extendLogoLayout.visibility = View.VISIBLE
                binding.extendBindStatusLayout.visibility = View.GONE
                binding.quickLease.visibility = View.GONE
            }
            is ExtendBindStatus.Fail -> {
                binding.extendBindStatusTitle.text = "绑定失败"
                // Fail is the only branch that shows the message carried by the status. The other
                // branches use fixed text.
                binding.extendBindStatusMessage.text = status.message
                binding.button.text = "返回首页"
                binding.extendLogoLayout.visibility = View.GONE
                binding.extendBindStatusLayout.visibility = View.VISIBLE
                binding.extendBindStatusIcon.setImageResource(R.drawable.extend_bind_fail)
                binding.quickLease.visibility = View.GONE
            }
            is ExtendBindStatus.Success -> {
                binding.extendBindStatusTitle.text = "绑定成功"
                binding.extendBindStatusMessage.text = "推广关系绑定成功，您可享受换电优惠价"
                binding.button.text = "返回首页"
                // Success is the only state that makes quickLease visible.
                binding.quickLease.visibility = View.VISIBLE
                binding.extendLogoLayout.visibility = View.GONE
                binding.extendBindStatusLayout.visibility = View.VISIBLE
                binding.extendBindStatusIcon.setImageResource(R.drawable.extend_bind_success)
            }
            else -> {
                binding.extendBindStatusTitle.text = "返回首页"
                binding.extendBindStatusMessage.text = ""
                binding.button.text = "返回首页"
                binding.extendLogoLayout.visibility = View.VISIBLE
                binding.extendBindStatusLayout.visibility = View.GONE
                binding.quickLease.visibility = View.GONE
            }
        }
    }
}
