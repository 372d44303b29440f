/*
 * Drives an identity-verification screen: the user picks a registration outlet, enters an
 * emergency contact number, photographs both sides of an ID card, checks the name and ID number,
 * then starts face verification. Photos come back from PhotoActivity through the PhotoCallback
 * registered in onCreateView and cleared in onDestroyView, and go to CertificationViewModel for
 * upload. The fragment observes that view model's photo and outlet data and the activity-scoped
 * UserViewModel's certification status and detail. The current status decides whether outlets are
 * fetched or the outlet is locked, and submission runs ordered field checks before handing off to
 * AuthenticationManager.
 */
package cn.net.evdavan.ui.component.certification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.CertificationFragmentBinding
import cn.net.evdavan.library.utils.MatchUtils
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.domain.AuthenticationDO
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.ui.component.faceVerification.FaceBusinessInfo
import cn.net.evdavan.ui.component.photo.PhotoActivity
import cn.net.evdavan.ui.component.photo.PhotoCallback
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.toast
import cn.vove7.bottomdialog.BottomDialog
import cn.vove7.bottomdialog.builder.mutableList
import cn.vove7.bottomdialog.toolbar
import cn.vove7.bottomdialog.util.ObservableList
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class CertificationFragment : Hilt_CertificationFragment(), PhotoCallback {

    /**
     * Assigned in onCreateView, so touching it earlier throws because it is lateinit.
     */
    lateinit var binding: CertificationFragmentBinding

    /**
     * Scoped to the activity, so its certification status and detail are shared with other
     * fragments of the same activity.
     */
    val userViewModel: UserViewModel by activityViewModels()

    /**
     * Parsed on first access; requireArguments throws if the fragment was created without a
     * bundle.
     */
    val args: CertificationFragmentArgs by lazy {
        CertificationFragmentArgs.fromBundle(requireArguments())
    }

    // 重新实名认证
    private var reRealName: Boolean = false

    /**
     * Scoped to this fragment, so the form state lives as long as the fragment's view model store.
     */
    val certificationViewModel: CertificationViewModel by viewModels()

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CertificationFragmentBinding.inflate(inflater, container, false).apply {
            clickProxy = ClickProxy()
            vm = certificationViewModel
        }
        // Passing this ties the callback to the fragment's lifecycle, so it stops intercepting
        // back presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        binding.toolBar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // PhotoActivity keeps a single callback, so this fragment receives usePhoto until
        // onDestroyView resets it to null.
        PhotoActivity.setPhotoCallback(this)

        binding.lifecycleOwner = this
        // Yields false both when there is no bundle and when the key is absent.
        reRealName = arguments?.getBoolean("reRealName") ?: false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userViewModel.hasNeedEstimateGuideShow = true
        certificationViewModel.apply {
            // Both photo streams go to the same handler, tagged with the card side they belong to.
            this@CertificationFragment.observe(certificationPositive) {
                observeUploadCertification(it, CertificationPhotoType.Positive)
            }

            this@CertificationFragment.observe(certificationBack) {
                observeUploadCertification(it, CertificationPhotoType.Back)
            }

            this@CertificationFragment.observe(shopList) {
                observeShopOutletArray(it)
            }
        }

        // Null values are ignored, so the form is only filled once a detail arrives.
        observe(userViewModel.userCertDetail) {
            it?.let { detail -> observerCertificationDetail(detail) }
        }
        // 观察实名认证状态
        observe(userViewModel.userCertificationStatusLiveData) {
            it?.let { status -> observerCertStatus(status) }
        }

        // 能否选择注册网点
        distributionCertification()
    }

    /**
     * 根据实名认证状态加载网点列表或实名认证详情
     */
    private fun distributionCertification() {
        // Reads the current value once instead of observing it; if the status has not loaded yet,
        // the screen behaves as a first-time certification and fetches outlets.
        val status = userViewModel.userCertificationStatusLiveData.value?.data
        if (status == null) {
            // 获取网点列表
            fetchShopOutlets()
            return
        }
        // The three statuses below return early, so reRealName only matters for other statuses;
        // for example "shop-reject" with reRealName true still fetches outlets and leaves the
        // outlet selectable.
        when (status.status) {
            "platform-reject" -> {
                // 平台拒绝，不能选择其他网点，获取实名认证详情
                certificationViewModel.run {
                    // The outlet is locked and the existing detail is requested; the
                    // userCertDetail observer then fills in the form.
                    warnTips.value = status.minRejectReason() + "，" + requireContext().getString(R.string.home_verified_platform_reject_less)
                    canChangeShop.value = false
                    userViewModel.fetchUserCertificationDetail()
                }
                return
            }

            "shop-reject" -> {
                certificationViewModel.warnTips.value = requireContext().getString(R.string.home_verified_shop_reject)
                fetchShopOutlets()
                return
            }

            "user-cancel" -> {
                // 取消认证
                fetchShopOutlets()
                return
            }
        }

        // 重新实名认证，不能选择注册网点
        if (reRealName) {
            certificationViewModel.run {
                canChangeShop.value = false
                userViewModel.fetchUserCertificationDetail()
            }
        } else {
            // 获取网点列表
            fetchShopOutlets()
        }
    }

    /**
     * 人脸验证
     */
    private fun certificationFaceVerify() {
        // Checks run top to bottom and the first failing one toasts and stops, so the user sees
        // one message at a time; each later !! is only reached after the matching empty check
        // above has passed.
        when {
            certificationViewModel.selectShopOutlet.value == null -> {
                toast("请选择注册网点")
            }
            certificationViewModel.emergencyContactPhoneNumber.value.isNullOrEmpty() -> {
                toast("请输入紧急联系人号码")
            }
            // 验证是否为手机号码
            !MatchUtils.isPhoneNum(certificationViewModel.emergencyContactPhoneNumber.value!!) -> {
                toast("请输入正确的手机号")
            }
            //验证身份证正面
            certificationViewModel.certificationPositive.value?.url.isNullOrEmpty() -> {
                toast("请上传身份证人像面")
            }
            //验证身份证反面
            certificationViewModel.certificationBack.value?.url.isNullOrEmpty() -> {
                toast("请上传身份证国徽面")
            }
            //验证姓名
            certificationViewModel.certificationName.value.isNullOrEmpty() -> {
                toast("请输入真实姓名")
            }
            //验证姓名长度
            !(MatchUtils.isCorrectName(certificationViewModel.certificationName.value!!)) -> {
                toast("真实姓名必须在2-20个汉字之间")
            }
            //验证身份证
            certificationViewModel.certificationId.value.isNullOrEmpty() -> {
                toast("请输入身份证号码")
            }
            //验证身份证格式
            !(MatchUtils.isCertificationIDNumber(certificationViewModel.certificationId.value!!)) -> {
                toast("请输入正确身份证号码")
            }
            else -> {
                // The result arrives asynchronously in certificationVerifyTackle through the
                // method reference.
                authenticationManager.startFaceVerification(
                    requireActivity(), FaceBusinessInfo.Certification(
                        certificationViewModel.certificationName.value,
                        certificationViewModel.certificationId.value,
                        certificationViewModel.certificationPositive.value?.url,
                        certificationViewModel.certificationBack.value?.url,
                        certificationViewModel.ocrIdCardCode,
                        certificationViewModel.selectShopOutlet.value?.code,
                        certificationViewModel.emergencyContactPhoneNumber.value,
                        reRealName
                    ),
                    this@CertificationFragment::certificationVerifyTackle
                )
                return
            }
        }
    }

    /**
     * 活体认证结果处理
     */
    private fun certificationVerifyTackle(authenticationDO: AuthenticationDO?) {
        // A null result or a user who backed out ends silently, with no toast.
        if (authenticationDO == null || authenticationDO.userBack) {
            return
        }
        val faceCertFailure = "活体认证失败"
        // Falls back to the fixed failure text when the resource or its message is null or blank;
        // only the failure branch uses it.
        val message = authenticationDO.resource?.message.let {
            if (it.isNullOrBlank()) {
                faceCertFailure
            } else {
                it
            }

        }
        if (!authenticationDO.result) {
            // 不成功
            toast("$message ${authenticationDO.errorCode ?: ""}")
        } else {
            // This data value shows a dialog and defers certificationSuccess until its button is
            // pressed; the return keeps success from also running immediately below.
            if (authenticationDO.resource?.data == "success_ExtendUnBind") {
                CommonTipsDialog(
                    requireActivity(),
                    "提示",
                    authenticationDO.resource!!.message
                        ?: "您已实名认证成功，但您的推广关系已失效，有过注销行为的账号实名后需要重新扫码绑定推广关系",
                    "我知道了",
                    "",
                    {
                        certificationSuccess()
                    },
                    null,
                    true
                ).show()
                return
            }
            // Any non-blank message is shown before success; a blank one shows nothing.
            authenticationDO.resource?.message.let {
                if (!it.isNullOrBlank()) {
                    toast(it)
                }
            }
            certificationSuccess()
        }
    }

    override fun usePhoto(success: Boolean, file: File?, requestCode: Int) {
        // 100 comes from submitCertificationPositive; every other code, including 200, is treated
        // as the back side.
        val cardType = if (requestCode == 100) {
            CertificationPhotoType.Positive
        } else {
            CertificationPhotoType.Back
        }
        // On failure or a missing file, the submit view for that side is hidden instead of
        // uploading.
        if (success && file != null) {
            certificationViewModel.uploadPhoto(cardType, file, requireContext())
        } else {
            val view = when (cardType) {
                CertificationPhotoType.Positive -> binding.submitCertificationPositive
                CertificationPhotoType.Back -> binding.submitCertificationBack
            }
            view.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        PhotoActivity.setPhotoCallback(null)
    }

    /**
     * Inner so its handlers reach the fragment's binding and view models; it is bound to the
     * layout as clickProxy.
     */
    inner class ClickProxy {
        fun submitCertificationPositive() {
            startActivity(
                Intent(requireContext(), PhotoActivity::class.java)
                    .apply {
                        putExtra("requestCode", 100)
                    })
        }

        fun submitCertificationBack() {
            startActivity(
                Intent(requireContext(), PhotoActivity::class.java)
                    .apply {
                        putExtra("requestCode", 200)
                    })
        }

        /**
         * 删除身份证正面照
         */
        fun deleteCertificationPositive() {
            // Coil reloads the placeholder drawable into the image view asynchronously. Unlike
            // deleting the back photo, this also clears the name and ID text fields.
            certificationViewModel.removePhoto(CertificationPhotoType.Positive)
            val imageLoader = Coil.imageLoader(binding.certificationPositive.context)
            imageLoader.enqueue(
                ImageRequest.Builder(binding.certificationPositive.context)
                    .data(R.drawable.card_id_positive_bg)
                    .target(binding.certificationPositive)
                    .build()
            )
            binding.cardName.setText("")
            binding.cardId.setText("")
        }

        /**
         * 删除身份证背面照
         */
        fun deleteCertificationBack() {
            certificationViewModel.removePhoto(CertificationPhotoType.Back)
            val imageLoader = Coil.imageLoader(binding.certificationBack.context)
            imageLoader.enqueue(
                ImageRequest.Builder(binding.certificationBack.context)
                    .data(R.drawable.card_id_back_bg)
                    .target(binding.certificationBack)
                    .build()
            )
        }

        fun submitVerify() {
            certificationFaceVerify()
        }

        fun showShopOutletsDialog() {
            // Null means the list has not arrived yet; an empty list still opens a dialog with no
            // rows.
            val shopList = certificationViewModel.shopList.value
            if (shopList == null) {
                toast("未获取到网点列表，请重试")
                return
            }
            BottomDialog.builder(requireActivity()) {
                toolbar {
                    this.setTitle("网点列表")
                    setRound(true)
                }
                cancelable(true)
                // Row positions index shopList directly because the names are mapped one to one in
                // the same order; outlets with a null name show as empty rows.
                mutableList(ObservableList<String>().also { list ->
                    list.addAll(shopList.map { outlet -> outlet.name.orEmpty() })
                }) { _, shopPosition,_,_ ->
                    certificationViewModel.selectShopOutlet(shopList[shopPosition])
                }
            }
        }
    }
}
