/*
 * Second step of changing the phone number, run for the new number passed in args. PhotoActivity
 * returns the two ID card photos through usePhoto, with request code 100 for the portrait side and
 * 200 for the back. CertificationViewModel uploads each photo, and its upload states redraw the
 * photo frames. A finished portrait upload also calls replacePhoneOcr with the photo's URL. Next
 * checks the form locally and then asks the server to check the identity; a success there starts
 * face verification, whose result opens the result page.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.PersonalVerificationFragmentBinding
import cn.net.evdavan.library.utils.MatchUtils
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.domain.AuthenticationDO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.certification.CertificationPhotoType
import cn.net.evdavan.ui.component.certification.CertificationViewModel
import cn.net.evdavan.ui.component.certification.UploadPhotoState
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.ui.component.faceVerification.FaceBusinessInfo
import cn.net.evdavan.ui.component.photo.PhotoActivity
import cn.net.evdavan.ui.component.photo.PhotoCallback
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * 更换手机号：身份核验。上传身份证照片（人像面识别姓名和身份证号），校验身份信息后进行人脸核验，
 * 结果页显示手机号是否更换成功
 */
@AndroidEntryPoint(Fragment::class)
class PersonalVerificationFragment : Hilt_PersonalVerificationFragment(), PhotoCallback {

    companion object {
        /** 结果页"重新认证"再次发起人脸核验 */
        var livingVerify: ClickProxy? = null
    }

    lateinit var binding: PersonalVerificationFragmentBinding

    private val args by lazy { PersonalVerificationFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Holds the whole form: both photos, name, ID, and the results of the server checks.
     */
    val certificationViewModel: CertificationViewModel by viewModels()

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PersonalVerificationFragmentBinding.inflate(inflater, container, false)
        val clickProxy = ClickProxy()
        binding.clickProxy = clickProxy
        // With the view model and a lifecycle owner on the binding, the layout can observe its
        // LiveData directly.
        binding.vm = certificationViewModel
        binding.lifecycleOwner = this
        // Cleared again in onDestroyView, so it doesn't point at a view that is gone.
        livingVerify = clickProxy
        binding.positiveFrame.setOnClickListener { clickProxy.submitCertificationPositive() }
        binding.backFrame.setOnClickListener { clickProxy.submitCertificationBack() }
        binding.certificationPositiveDelete.setOnClickListener { clickProxy.deleteCertificationPositive() }
        binding.certificationBackDelete.setOnClickListener { clickProxy.deleteCertificationBack() }
        binding.chipVerification.setOnClickListener { clickProxy.next() }
        // Typing pushes into the view model and the observers below push back; showText breaks
        // that loop by skipping equal text.
        binding.name.doAfterTextChanged { certificationViewModel.certificationName.value = it.toString() }
        binding.cardId.doAfterTextChanged { certificationViewModel.certificationId.value = it.toString() }
        binding.toolBar.rlClose.setOnClickListener { findNavController().popBackStack() }
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack() }
        // Registers this page for the photos PhotoActivity returns, until onDestroyView clears it.
        PhotoActivity.setPhotoCallback(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        certificationViewModel.run {
            observe(this@PersonalVerificationFragment, certificationPositive) {
                observeUpload(it, binding.submitCertificationPositive, binding.positiveBg, binding.certificationPositiveDelete)
                // 人像面识别姓名和身份证号
                if (it is UploadPhotoState.Success) replacePhoneOcr(it.url, args.newPhone)
            }
            observe(this@PersonalVerificationFragment, certificationBack) {
                observeUpload(it, binding.submitCertificationBack, binding.backBg, binding.certificationBackDelete)
            }
            observe(this@PersonalVerificationFragment, certificationName) { showText(binding.name, it) }
            observe(this@PersonalVerificationFragment, certificationId) { showText(binding.cardId, it) }
            observe(this@PersonalVerificationFragment, verifyIdentity) {
                // A failed identity check only toasts, so the user can correct the form and press
                // next again.
                if (it is Resource.Success) binding.clickProxy?.verify() else toast(it.safeErrorMessage)
            }
            // 更换手机号操作超时，重新设置新手机号
            observe(this@PersonalVerificationFragment, changePhoneTimeout) {
                // Only a true first value acts: the second value is toasted and the user is sent
                // back to enter a new number.
                if (!it.first) return@observe
                toast(it.second)
                findNavController().safeNavigate(
                    PersonalVerificationFragmentDirections.actionPersonalVerificationFragmentToChangePhoneFragment()
                )
            }
        }
    }

    private fun showText(edit: EditText, text: String?) {
        // Setting equal text would fire doAfterTextChanged again and reset the cursor; e.g. after
        // typing "A" the field already shows "A", so nothing is set.
        if (edit.text.toString() != text.orEmpty()) edit.setText(text)
    }

    private fun observeUpload(state: UploadPhotoState, button: TextView, photo: ImageView, delete: View) {
        // The delete button appears only for a finished upload.
        delete.visibility = if (state is UploadPhotoState.Success) View.VISIBLE else View.GONE
        when (state) {
            is UploadPhotoState.Success -> {
                button.visibility = View.GONE
                photo.load(state.file)
            }
            is UploadPhotoState.Uploading -> {
                button.visibility = View.VISIBLE
                // Shows the progress value as plain text, with no unit added.
                button.text = state.progress.toString()
            }
            is UploadPhotoState.Loading -> {
                button.text = "加载中"
                button.visibility = View.VISIBLE
            }
            else -> button.visibility = View.GONE
        }
    }

    override fun usePhoto(success: Boolean, file: File?, code: Int) {
        // Only 100 selects the portrait side; any other code, 200 or a failure code such as 0,
        // selects the back side.
        val type = if (code == 100) CertificationPhotoType.Positive else CertificationPhotoType.Back
        if (success && file != null) {
            certificationViewModel.uploadPhoto(type, file, requireContext())
        } else if (type == CertificationPhotoType.Positive) {
            binding.submitCertificationPositive.visibility = View.GONE
        } else {
            binding.submitCertificationBack.visibility = View.GONE
        }
    }

    /** 人脸核验结果：成功、人脸未通过（可重新认证）或服务端的提示，都在结果页显示 */
    private fun faceVerifyResult(authenticationDO: AuthenticationDO) {
        // A user who backed out of face verification stays on this page.
        if (authenticationDO.userBack) return
        // Empty on success; otherwise the failure's message, or empty if it has none.
        val message = if (authenticationDO.result) "" else authenticationDO.resource?.message.orEmpty()
        findNavController().safeNavigate(
            PersonalVerificationFragmentDirections.actionPersonalVerificationFragmentToChangePhoneOrFaceResultFragment(
                authenticationDO.result, args.newPhone, message
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both stops PhotoActivity and other screens from calling into this page after
        // its view is gone.
        PhotoActivity.setPhotoCallback(null)
        livingVerify = null
    }

    inner class ClickProxy {
        fun submitCertificationPositive() {
            // Request code 100 comes back in usePhoto as the portrait side, and 200 below as the
            // back.
            startActivity(Intent(requireContext(), PhotoActivity::class.java).putExtra("requestCode", 100))
        }

        fun submitCertificationBack() {
            startActivity(Intent(requireContext(), PhotoActivity::class.java).putExtra("requestCode", 200))
        }

        fun deleteCertificationPositive() {
            // Removing the portrait photo also clears name and ID; clearing them fires
            // doAfterTextChanged, which empties the view model's values too.
            certificationViewModel.removePhoto(CertificationPhotoType.Positive)
            binding.positiveBg.setImageResource(R.drawable.card_id_positive_bg)
            binding.name.setText("")
            binding.cardId.setText("")
        }

        fun deleteCertificationBack() {
            certificationViewModel.removePhoto(CertificationPhotoType.Back)
            // The back side has no text fields, so only its image is reset.
            binding.backBg.setImageResource(R.drawable.card_id_back_bg)
        }

        /** 校验填写的身份信息，通过后由服务端核对身份 */
        fun next() {
            val name = certificationViewModel.certificationName.value
            val id = certificationViewModel.certificationId.value
            // Checks run in order and stop at the first failure, so the user sees one message at a
            // time: portrait, back, name, then ID.
            when {
                certificationViewModel.certificationPositive.value?.url.isNullOrEmpty() -> toast("请上传身份证人像面")
                certificationViewModel.certificationBack.value?.url.isNullOrEmpty() -> toast("请上传身份证国徽面")
                name.isNullOrEmpty() -> toast("请输入真实姓名")
                !MatchUtils.isCorrectName(name) -> toast("真实姓名必须在2-20个汉字之间")
                id.isNullOrEmpty() -> toast("请输入身份证号码")
                !MatchUtils.isCertificationIDNumber(id) -> toast("请输入正确身份证号码")
                else -> certificationViewModel.fetchVerifyIdentity(args.newPhone)
            }
        }

        /** 人脸核验 */
        fun verify() {
            // Sends the form data, the view model's ocrIdCardCode and the new number, and
            // faceVerifyResult receives the outcome.
            authenticationManager.startFaceVerification(
                requireActivity(), FaceBusinessInfo.ChangePhone(
                    certificationViewModel.certificationName.value,
                    certificationViewModel.certificationId.value,
                    certificationViewModel.certificationPositive.value?.url,
                    certificationViewModel.certificationBack.value?.url,
                    certificationViewModel.ocrIdCardCode,
                    args.newPhone
                ), this@PersonalVerificationFragment::faceVerifyResult
            )
        }
    }
}
