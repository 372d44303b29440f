/*
 * Shows the result of a phone change or a face verification, choosing title, tip colour, icon,
 * message and button label from the success and message arguments. There are three outcomes:
 * success, failure with a message, and failure without one. On success it clears the UserViewModel
 * shared across the activity and resets RemoteData.loginInvalidTag. System back and the close icon
 * route one way, while the bottom button routes another: it goes home on success, to the user
 * centre when a message is present, and otherwise re-runs face verification.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ChangePhoneOrFaceResultFragmentBinding
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.util.safePopBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ChangePhoneOrFaceResultFragment : Hilt_ChangePhoneOrFaceResultFragment() {

  lateinit var binding: ChangePhoneOrFaceResultFragmentBinding

  /**
   * Lazy, so requireArguments is only called on first use, once the fragment is attached with
   * arguments. fromBundle throws if newPhone or message is missing.
   */
  private val args by lazy {
    ChangePhoneOrFaceResultFragmentArgs.fromBundle(requireArguments())
  }

  /**
   * Scoped to the activity, so clearUser here changes the same UserViewModel instance that other
   * fragments of that activity observe.
   */
  val userViewModel: UserViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ChangePhoneOrFaceResultFragmentBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = this
    binding.clickProxy = ClickProxy()
    // Registered with this fragment as lifecycle owner, so the callback only intercepts back
    // presses while the fragment is started and is dropped when it is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this) { back() }
    binding.rlClose.setOnClickListener { back() }
    return binding.root
  }

  /**
   * Only a failure with a blank message pops a single entry. A success also lands on the user
   * centre, not home as the bottom button does.
   */
  private fun back() {
    if (!args.success && args.message.isBlank()) safePopBackStack()
    else backToUserCenterFragment()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initData()
    // Runs after initData, so the result texts are already bound from args when the shared user
    // state is cleared.
    if (args.success) {
      userViewModel.clearUser()
      RemoteData.loginInvalidTag.value = Triple(false, "", "")
    }
  }

  private fun initData() {
    val context = this.requireContext()
    binding.run {
      if (args.success) {
        toolbarTitle.text = context.getString(R.string.change_phone_success) //成功
        resultTips.text = context.getString(R.string.change_phone_success)
        resultTips.setTextColor(
          ContextCompat.getColor(
            requireContext(),
            R.color.change_phone_result_success_tips
          )
        )
        iconStatus.setImageResource(R.drawable.icon_change_phone_success)
        // The string resource is used as a format pattern filled in with args.newPhone.
        resultMessage.text =
          context.getString(R.string.replace_phone_success_tips).format(args.newPhone)
        back.text = context.getString(R.string.back_home)
      } else {
        toolbarTitle.text = context.getString(R.string.identity_authentication_face) //认证失败
        resultTips.text = context.getString(R.string.identity_authentication_face_fail)
        resultTips.setTextColor(
          ContextCompat.getColor(
            requireContext(),
            R.color.change_phone_result_failed_tips
          )
        )
        iconStatus.setImageResource(R.drawable.icon_change_phone_failed)
        // An empty message gets the generic failure text and a retry label. Otherwise the passed
        // message is shown as is, with a fixed label.
        if (args.message.isEmpty()) {
          binding.resultMessage.text =
            context.getString(R.string.personal_verification_fail_message)
          back.text =
            context.getString(R.string.identity_authentication_face_reset)
        } else {
          binding.resultMessage.text = args.message
          back.text = "回到个人中心"
        }
      }
    }
  }

  private fun backToUserCenterFragment() {
    // Pops down to userCenterFragment and keeps it (inclusive is false). If that destination is
    // not on the back stack, popBackStack returns false and nothing is popped.
    findNavController().popBackStack(R.id.userCenterFragment, false)
  }

  private fun backToHomeFragment() {
    findNavController().popBackStack(R.id.homeFragment, false)
  }


  /**
   * Calls verify on PersonalVerificationFragment's static livingVerify only when it is non-null,
   * then pops this screen to return to the previous one.
   */
  private fun reVerifyFace() {
    PersonalVerificationFragment.livingVerify?.verify()
    findNavController().popBackStack()
  }

  /**
   * Set as the binding's clickProxy, so the layout's click handlers call this back(), which routes
   * differently from the fragment's private back().
   */
  inner class ClickProxy {
    fun back() {
      if (args.success) backToHomeFragment()
      else if (args.message.isNotBlank())
        backToUserCenterFragment()
      else reVerifyFace()
    }
  }
}
