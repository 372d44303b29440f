/*
 * First step of changing the phone number: the user requests an SMS code for the new number and
 * enters it, and the pair goes to ChangePhoneViewModel. Two LiveData in the view model drive the
 * rest. A sent SMS locks the code button behind a 60-second countdown, and an accepted number
 * opens personal verification with the new number as its argument. Both buttons check the number
 * format first, and they do nothing more when that check fails.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ChangePhoneFragmentBinding
import cn.net.evdavan.library.utils.MatchUtils
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 更换手机号：输入新手机号和发到新手机号的验证码，校验通过后进入身份核验
 */
@AndroidEntryPoint(Fragment::class)
class ChangePhoneFragment : Hilt_ChangePhoneFragment() {
    lateinit var binding: ChangePhoneFragmentBinding

    private val changePhoneViewModel: ChangePhoneViewModel by viewModels()

    /**
     * Counts down 60 s in 1 s ticks, showing e.g. "59 秒"; onFinish re-enables the button that the
     * success observer disabled.
     */
    private val smsDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            binding.getVerifyCode.text = "${millisUntilFinished / 1000} 秒"
        }

        override fun onFinish() {
            binding.getVerifyCode.isEnabled = true
            binding.getVerifyCode.text = getString(R.string.fetch_sms)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChangePhoneFragmentBinding.inflate(inflater, container, false)
        val clickProxy = ClickProxy()
        binding.clickProxy = clickProxy
        binding.getVerifyCode.setOnClickListener { clickProxy.sendSms() }
        binding.chipNext.setOnClickListener { clickProxy.next() }
        binding.ivClearPhone.setOnClickListener { binding.newPhone.setText("") }
        binding.changePhoneToolBar.rlClose.setOnClickListener { findNavController().popBackStack() }
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(this, changePhoneViewModel.smsSendSuccess) {
            if (it is Resource.Success) {
                binding.getVerifyCode.isEnabled = false
                smsDownTimer.start()
            } else {
                toast(it.safeErrorMessage)
            }
        }
        observe(this, changePhoneViewModel.newPhoneInfo) {
            if (it is Resource.Success) {
                findNavController().safeNavigate(
                    ChangePhoneFragmentDirections.actionChangePhoneFragmentToPersonalVerificationFragment(newPhone())
                )
            } else if (it != null) {
                toast(it.safeErrorMessage)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it doesn't keep ticking once the fragment is destroyed.
        smsDownTimer.cancel()
    }

    /**
     * Read fresh on every use, so what is validated, sent and passed on is always the field's
     * current trimmed text.
     */
    private fun newPhone() = binding.newPhone.text.toString().trim()

    inner class ClickProxy {
        fun sendSms() {
            // Checked before any request, so a badly formed number never reaches the view model.
            if (!MatchUtils.isPhoneNum(newPhone())) {
                toast("请输入正确手机号")
                return
            }
            changePhoneViewModel.sendSms(newPhone())
        }

        fun next() {
            if (!MatchUtils.isPhoneNum(newPhone())) {
                toast("请输入正确手机号")
                return
            }
            // Here the code is only checked for being non-empty; whether it is correct is left to
            // changePhone.
            val code = binding.verifyCode.text.toString().trim()
            if (code.isEmpty()) {
                toast("请输入验证码")
                return
            }
            changePhoneViewModel.changePhone(newPhone(), code)
        }
    }
}
