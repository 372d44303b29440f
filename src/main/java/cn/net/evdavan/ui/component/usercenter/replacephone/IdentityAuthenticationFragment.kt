/*
 * Shows the identity step before a phone change. It displays the current phone remark and asks its
 * view model whether a change is allowed yet. If not, it shows a remaining-days tip and disables
 * the start button. Both the close button and system back pop the back stack, while the binding's
 * click proxy navigates on to the phone change screen.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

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
import cn.net.evdavan.databinding.IdentityAuthenticationFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.util.safeNavigate

import dagger.hilt.android.AndroidEntryPoint

/**
 * 更换手机号：身份认证Fragment
 */
@AndroidEntryPoint(Fragment::class)
class IdentityAuthenticationFragment : Hilt_IdentityAuthenticationFragment() {
    lateinit var binding: IdentityAuthenticationFragmentBinding

    private val identityViewModel: IdentityAuthenticationViewModel by viewModels()
    private val userViewModel: UserViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = IdentityAuthenticationFragmentBinding.inflate(inflater,container,false).apply {
            lifecycleOwner = this@IdentityAuthenticationFragment
            clickProxy = ClickProxy()
        }

        binding.rlClose.setOnClickListener { findNavController().popBackStack() }

        // The fragment is the lifecycle owner, so this callback is removed when the fragment is
        // destroyed and only pops while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request starts before the observer is attached, but LiveData keeps its latest value,
        // so a result posted in between is still delivered.
        identityViewModel.checkPhoneExpire()

        userViewModel.userPOLiveData.value?.phoneRemark?.let {
                binding.phoneTxt.text = "当前手机号：$it"
            }
        observe(this,identityViewModel.checkPhoneExpire, this::observeCheckPhoneExpire)
     }

    /**
     * 检查手机号是否可以更换，不可更换时显示剩余天数并禁用按钮。
     */
    private fun observeCheckPhoneExpire(expire: CheckPhoneExpireDTO.ExpireInfo? = null) {
        if (expire == null) return
        val day = expire.days ?: return
        // A positive count blocks the change. For example, days = 3 puts 3 into the formatted tip
        // and disables startChange. Zero or a negative count leaves the button enabled as laid
        // out.
        if (day > 0) {
            binding.tipChange.text = context?.getString(R.string.identity_authentication_time_interval)?.let { String.format(it, day) }
            binding.startChange.isEnabled = false
            binding.startChange.setChipBackgroundColorResource(R.color.theme_module_color2)
        }
    }

    /**
     * 点击事件处理
     */
    inner class ClickProxy {
        fun gotoChangePhone(){
            findNavController().safeNavigate(IdentityAuthenticationFragmentDirections.actionIdentityAuthenticationFragmentToChangePhoneFragment())
        }
    }
}
