/*
 * Shows the user's account page: balance, coupon count, real-name certification status, a banner
 * carousel and entry points to the wallet, certification, coupons, login and the update check.
 * Data comes as LiveData from the activity-scoped UserViewModel and the fragment-scoped
 * UserCenterViewModel and UpdateViewModel, and the observers registered in onViewCreated either
 * write straight into binding views or push status text back into UserCenterViewModel. Several
 * observers call the matching fetch again on a network error, so a load is retried each time a NET
 * error arrives. Layout clicks go through ClickProxy, which checks the certification status and
 * the face-verify gate before navigating. The carousel is started, stopped and reported to
 * analytics as the fragment resumes, stops, hides or shows.
 */
package cn.net.evdavan.ui.component.usercenter

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.UserCenterFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.BannerDTO
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CouponCountDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.hasFailCertification
import cn.net.evdavan.repository.entity.dto.notCertification
import cn.net.evdavan.repository.entity.dto.waitPlatformCertification
import cn.net.evdavan.repository.entity.dto.waitShopCertification
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsActivity
import cn.net.evdavan.ui.component.update.showUpdateDialog
import cn.net.evdavan.ui.component.update.UpdateViewModel
import cn.net.evdavan.ui.widget.BannerViewBuilder
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.UserCenter
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class UserCenterFragment : Hilt_UserCenterFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws, and that includes the first access of
     * bannerViewBuilder.
     */
    lateinit var binding: UserCenterFragmentBinding
    val userCenterViewModel: UserCenterViewModel by viewModels()
    /**
     * Scoped to the activity, so the user, balance, coupon and certification data are shared with
     * other screens of the same activity rather than reloaded here.
     */
    val userViewModel: UserViewModel by activityViewModels()
    private val updateViewModel: UpdateViewModel by viewModels()
    /**
     * Parsed on first access; requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    val args: UserCenterFragmentArgs by lazy { UserCenterFragmentArgs.fromBundle(requireArguments()) }

    @Inject
    lateinit var loginController: LoginController

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint
    /**
     * When false and a user token exists, onViewStateRestored runs initView again.
     */
    var isInitUser = false

    /**
     * Created on first use around binding.bannerSwiper, so it keeps the swiper of whichever
     * binding existed at that moment.
     */
    private val bannerViewBuilder by lazy {
        BannerViewBuilder(binding.bannerSwiper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserCenterFragmentBinding.inflate(inflater, container, false)
        // Exposes ClickProxy to the layout so data-bound click handlers can call its methods.
        binding.clickProxy = ClickProxy()
        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }


        // Registered with this fragment as lifecycle owner, so the callback goes away with it;
        // when backDispatcher returns true the back press is treated as handled and no pop
        // happens.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (loginController.backDispatcher()) return@addCallback
            findNavController().popBackStack()
        }
        // Binding to the view lifecycle stops the layout's LiveData expressions from updating a
        // destroyed view.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.userVM = userViewModel
        binding.vm = userCenterViewModel
        // Set before any gotoLogin click can reach doLogin.
        loginController.fragment = this
        binding.version.text = "V${Constants.appVersionName}"
        // Fetched once per view creation; the result arrives through bannerLiveData, which is
        // observed in onViewCreated.
        userCenterViewModel.fetchBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gotoDebugPage()
        // observes
        observe(
            userViewModel.userCertificationStatusLiveData,
            ::observeCertificationState
        )
        observe(updateViewModel.updateLiveData, ::observeUpdate)
        observe(userViewModel.userBalanceData, ::observeBalance)
        observe(
            userViewModel.extendInfoLiveData,
            ::observeExtend
        )
        observe(
            userViewModel.couponCountLiveData,
            ::observeCouponCount
        )
        observe(userCenterViewModel.companyBatteryTypeSwitch, ::observeChangeBatteryType)
        observe(
            userViewModel.certificationReferer,
            ::observeCertificationReferer
        )
        observe(
            userCenterViewModel.bannerLiveData,
            ::observeBanner
        )
        observe(
            userCenterViewModel.unifiedConfig,
            this::observeUnifiedConfig
        )

        // Runs after every observer is registered.
        initView()
        // After a login succeeds, the pop is posted to the main looper 100 ms later instead of
        // running inside the callback.
        loginController.loginSuccessCallback = {
            //登录成功后延迟返回上一页
            Handler(Looper.getMainLooper()).postDelayed({
                findNavController().popBackStack()
            }, 100)
        }
    }

    /**
     * Called when the fragment is hidden or shown within its container; on show it re-inits the
     * view, restarts the carousel and reports a page browse plus the banner currently on screen.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            bannerViewBuilder.stop()
        } else {
            initView()
            bannerViewBuilder.start()
            cosBuriedPoint.send(UserCenter().browse())
            // Nulls are dropped before indexing, e.g. banners [A, null, B] become [A, B] and a
            // current index of 1 reports B's code; a banner with no code sends nothing.
            userCenterViewModel.bannerLiveData.value?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let { list ->
                list[bannerViewBuilder.getCurrentIndex()]?.let { bannerInfo ->
                    bannerInfo.code?.let {
                        cosBuriedPoint.send(UserCenter().bannerBrowse(it))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment is not visible, so resuming it neither restarts the carousel nor
        // reports a browse; onHiddenChanged covers the later show.
        if (isVisible) {
            bannerViewBuilder.start()
            cosBuriedPoint.send(UserCenter().browse())
            userCenterViewModel.bannerLiveData.value?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let { list ->
                list[bannerViewBuilder.getCurrentIndex()]?.let { bannerInfo ->
                    bannerInfo.code?.let {
                        cosBuriedPoint.send(UserCenter().bannerBrowse(it))
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The carousel stops whenever the fragment stops and restarts in onResume only if the
        // fragment is visible.
        bannerViewBuilder.stop()
    }

    private fun observeBanner(bannerList: List<BannerDTO.BannerInfo?>?) {
        // The banner area shows only when at least one entry is non-null; click and change indexes
        // refer to the filtered list bnrList, and a missing code is reported as 0.
        if (!bannerList.isNullOrEmpty() && bannerList.any { it != null }) {
            binding.userCenterBanner.visibility = View.VISIBLE
            binding.bannerPlaceholder.visibility = View.VISIBLE
            val bnrList = bannerList.filterNotNull()
            bannerViewBuilder.setBannerAdapter(bnrList)
                .setOnClickBannerListener { index ->
                    cosBuriedPoint.send(UserCenter().bannerClick(bnrList[index].code ?: 0))
                }
                .setOnChangeBannerListener { index ->
                    cosBuriedPoint.send(UserCenter().bannerBrowse(bnrList[index].code ?: 0))
                }
        } else {
            binding.userCenterBanner.visibility = View.GONE
            binding.bannerPlaceholder.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerViewBuilder.destroy()
    }

    private fun observeExtend(extendInfo: ExtendInfoDTO.ExtendInfo?) {
        // Only ever switches these views to VISIBLE; a later null or false value leaves them as
        // they are.
        if (extendInfo?.hasEnterpriseChannelExtend == true) {
            binding.channelExtend.visibility = View.VISIBLE
            binding.channelExtendMore.visibility = View.VISIBLE
        }
    }

    /**
     * On success the real amount is shown only when certification has passed or failed, e.g. an
     * uncertified user sees ¥0, and it is masked as ** while face verification is needed. Loading
     * and non-network errors change nothing.
     */
    private fun observeBalance(balance: Resource<BalanceDTO.Balance>?) {
        if (balance is Resource.Success) {
            val data = balance.data ?: return
            if (GlobalRepository.isNeedFaceVerify().value == true) {
                binding.balance.text = "**"
                return
            }
            // Reads the certification value current at this moment; observeCertificationState
            // rewrites the balance if certification arrives after the balance.
            val certification = userViewModel.userCertificationStatusLiveData.value?.data

            if (certification != null && (certification.hasCertification() || certification.hasFailCertification())
            ) {
                binding.balance.text = "¥${data.totalBalance.toMoney()}"
            } else {
                binding.balance.text = "¥0"
            }
        } else if (balance is Resource.DataError) {
            if (balance.errorType == ErrorType.NET) {
                userViewModel.fetchUserBalance()
            }
        }
    }

    private fun observeUpdate(update: Resource<UpdateDTO.Update>) {
        val data = update.data
        // An error shows its message, and a success with no data means no update is available;
        // otherwise the update dialog opens with the returned data.
        if (update is Resource.DataError) {
            toast(update.safeErrorMessage)
        } else if (update is Resource.Success) {
            if (data == null) {
                toast("当前为最新版本")
                return
            }
            showUpdateDialog(parentFragmentManager, requireActivity(), update.data)
        }
    }

    /**
     * Shows the count followed by a unit suffix; only network errors trigger a refetch.
     */
    private fun observeCouponCount(count: Resource<CouponCountDTO.CouponCount>?) {
        if (count is Resource.Success) {
            val data = count.data ?: return
            binding.coupon.text = "${data.count}张"
        } else if (count is Resource.DataError) {
            if (count.errorType == ErrorType.NET) {
                userViewModel.fetchUserCouponCount()
            }
        }
    }

    /**
     * Maps each Resource state to a status text stored in UserCenterViewModel. Init, a network
     * error and a success with null data each request the status again.
     */
    private fun observeCertificationState(status: Resource<UserCertificationStatusDTO.UserCertificationStatus>?) {
        if (status is Resource.Success) {
            val data = status.data
            if (data == null) {
                //接口返回数据为空，重新发送请求
                userViewModel.fetchUserCertificationStatus()
                return
            }
            when {
                // The waiting checks come first, so a status matching both waiting and another
                // check counts as waiting.
                data.waitShopCertification() || data.waitPlatformCertification() -> {
                    //等待认证结果
                    val certificationStatusText =
                        requireContext().getString(R.string.user_center_wait_certification)
                    userCenterViewModel.setCertificationStatusText(certificationStatusText)
                }

                data.hasCertification() -> {
                    //认证通过
                    val certificationStatusText =
                        requireContext().getString(R.string.user_center_certification)
                    userCenterViewModel.setCertificationStatusText(certificationStatusText)
                    // Covers a balance that loaded before certification and was therefore shown as
                    // ¥0 by observeBalance.
                    if (userViewModel.userBalanceData.value != null && userViewModel.userBalanceData.value?.data != null) {
                        binding.balance.text =
                            "¥${userViewModel.userBalanceData.value?.data?.totalBalance?.toMoney()}"
                    }
                    // A null or blank trueName hides the name view instead of showing an empty
                    // label.
                    if (data.trueName.isNullOrBlank()) {
                        binding.tvUserName.visibility = View.GONE
                    } else {
                        binding.tvUserName.text = data.trueName
                        binding.tvUserName.visibility = View.VISIBLE

                    }
                }

                data.notCertification() -> {
                    //未认证
                    val certificationStatusText =
                        requireContext().getString(R.string.user_center_un_certification)
                    userCenterViewModel.setCertificationStatusText(certificationStatusText)
                }

                data.hasFailCertification() -> {
                    //认证拒绝
                    if (data.status == "user-cancel") {
                        val certificationStatusText =
                            requireContext().getString(R.string.user_center_cancel_certification)
                        userCenterViewModel.setCertificationStatusText(certificationStatusText)
                    } else if (data.status == "shop-reject") {
                        val certificationStatusText =
                            requireContext().getString(R.string.user_certification_no_passed)
                        userCenterViewModel.setCertificationStatusText(certificationStatusText)
                    } else {
                        // Matches observeBalance, which treats failed certification like passed
                        // for showing the balance.
                        if (userViewModel.userBalanceData.value != null && userViewModel.userBalanceData.value?.data != null) {
                            binding.balance.text =
                                "¥${userViewModel.userBalanceData.value?.data?.totalBalance?.toMoney()}"
                        }
                        val certificationStatusText =
                            requireContext().getString(R.string.user_center_certification_un_passed)
                        userCenterViewModel.setCertificationStatusText(certificationStatusText)
                    }
                }

                else -> {
                    //未知状态
                    userCenterViewModel.setCertificationStatusText("未知状态：${data.status}")
                }
            }
        } else if (status is Resource.Loading) {
            //加载中
            val certificationStatusText =
                requireContext().getString(R.string.user_center_certification_loading)
            userCenterViewModel.setCertificationStatusText(certificationStatusText)
        } else if (status is Resource.DataError) {
            //请求失败
            if (status.errorType == ErrorType.NET) {
                //网络失败，重新发送请求
                userViewModel.fetchUserCertificationStatus()
            }
        } else if (status is Resource.Init) {
            //初始状态，请求数据
            userViewModel.fetchUserCertificationStatus()
        }
    }

    private fun observeChangeBatteryType(show: Boolean) {
        // Like observeExtend, this only ever shows the entry and never hides it.
        if (show) {
            binding.changeBatteryType.visibility = View.VISIBLE
            binding.changeBatteryTypeMore.visibility = View.VISIBLE
        }
    }

    private fun observeCertificationReferer(res: CertificationReferer) {
        // COUPON is the referer gotoCouponList passes to the certification screen; on seeing it,
        // setCertificationReferer() is called and the coupon page opens 300 ms later.
        if (res == CertificationReferer.COUPON) {
            userViewModel.setCertificationReferer()
            Handler(Looper.getMainLooper()).postDelayed({ navigateCoupon() }, 300)
        }
    }

    /**
     * Inner so its handlers can use the fragment's navigation, view models and resources.
     */
    inner class ClickProxy {
        fun logout() {
            findNavController().navigate(R.id.web_native_dialog, H5BusinessType.Logout().get())
        }

        fun checkUpdate() {
            updateViewModel.checkUpdate()
        }

        /**
         * Enterprise managers open the promotion index page; everyone else opens the stats page
         * with is_admin set to "N". Each URL is the h5 host string resource followed by a path
         * resource.
         */
        fun channelExtend() {
            if (userViewModel.extendInfoLiveData.value?.enterpriseManager == true) {
                //企业管理员进入推广入口
                findNavController().navigate(R.id.web_native_fragment, Bundle().apply {
                    putString(
                        "url",
                        resources.getString(R.string.h5_base_host) + resources.getString(R.string.business_promotion_index_path)
                    )
                })
            } else {
                //非管理入口进入统计
                val params = Bundle()
                params.putString("is_admin", "N")
                findNavController().navigate(R.id.web_native_fragment, Bundle().apply {
                    putString(
                        "url",
                        resources.getString(R.string.h5_base_host) + resources.getString(R.string.business_promotion_stats_path)
                    )
                    putBundle("params", params)
                })
            }
        }

        /**
         * When no user exists, this goes straight to identity authentication without the
         * face-verify or certification checks used below.
         */
        fun gotoIdentityAuthentication() {
            if (!userViewModel.isUserExist()) {
                findNavController().safeNavigate(UserCenterFragmentDirections.actionUserCenterFragmentToIdentityAuthenticationFragment())
                return
            }
            // When isShowFaceVerifyDialog returns true, the click does nothing more.
            if (GlobalRepository.isShowFaceVerifyDialog()) return
            val certification = userViewModel.userCertificationStatusLiveData.value?.data
            // Passed or failed certification opens authentication; waiting, uncertified or
            // not-yet-loaded status only shows a toast.
            if (certification != null && (certification.hasCertification() || certification.hasFailCertification())
            ) {
                findNavController().safeNavigate(UserCenterFragmentDirections.actionUserCenterFragmentToIdentityAuthenticationFragment())
            } else {
                toast("请先实名注册")
            }

        }

        /**
         * Uses the same face-verify gate and passed-or-failed certification rule as
         * gotoIdentityAuthentication.
         */
        fun openWallet() {
            if (GlobalRepository.isShowFaceVerifyDialog()) return
            val certification = userViewModel.userCertificationStatusLiveData.value?.data
            if (certification != null && (certification.hasCertification() || certification.hasFailCertification())
            ) {
                findNavController().safeNavigate(UserCenterFragmentDirections.actionUserCenterFragmentToWalletFragment())
            } else {
                toast("请先实名注册")
            }
        }

        /**
         * Passed or waiting status opens the result page, and any other status opens the
         * certification form; with no data yet only a loading toast is shown.
         */
        fun openCertification() {
            if (GlobalRepository.isShowFaceVerifyDialog()) return
            val certificationData = userViewModel.userCertificationStatusLiveData.value?.data
            if (certificationData == null) {
                toast(R.string.user_center_certification_loading)
                return
            }

            if (certificationData.hasCertification() || certificationData.waitShopCertification() || certificationData.waitPlatformCertification()
            ) {
                // 待认证或认证通过
                findNavController().safeNavigate(UserCenterFragmentDirections.actionUserCenterFragmentToCertificationResultFragment())
            } else {
                // 未认证或认证失败
                findNavController().safeNavigate(UserCenterFragmentDirections.actionUserCenterFragmentToCertificationFragment())
            }
        }

        fun gotoNetDiagnosticsActivity() {
            val intent = Intent(context, NetDiagnosticsActivity::class.java)
            requireActivity().startActivity(intent)
        }

        fun gotoAboutUs() {
            findNavController().safeNavigate(UserCenterFragmentDirections.actionUserCenterFragmentToAboutFragment())
        }

        fun gotoPushSwitch() {
            findNavController().navigate(R.id.pushSwitchFragment)
        }

        fun changeBatteryModel() {
            showChangeModelDialog()
        }

        /**
         * Does nothing when userPOLiveData already holds a value.
         */
        fun gotoLogin() {
            if (userViewModel.userPOLiveData.value != null) return
            loginController.doLogin(userViewModel)
        }

        fun gotoHistoryOrder() {
            findNavController().navigate(
                R.id.web_native_fragment,
                H5BusinessType.MyOrder().get()
            )
        }

        /**
         * The click event is sent in every case with the certified and face flags, but the coupon
         * page opens only when the user is certified and no face-verify dialog is shown. For
         * example, an uncertified user is sent to certification with the COUPON referer and the
         * event reports certified=false.
         */
        fun gotoCouponList() {
            val isShowFace = GlobalRepository.isShowFaceVerifyDialog()
            val certification = userViewModel.userCertificationStatusLiveData.value?.data
            val certified = when {
                certification == null -> {
                    toast("当前未获取到实名状态，请稍后重试")
                    false
                }

                // Any status other than not-certified, including waiting or failed, counts as
                // certified here.
                !certification.notCertification() -> true
                else -> {
                    findNavController().safeNavigate(
                        UserCenterFragmentDirections.actionUserCenterFragmentToCertificationFragment(
                            CertificationReferer.COUPON
                        )
                    )
                    false
                }
            }
            cosBuriedPoint.send(UserCenter().couponClick(certified, isShowFace))
            if (certified && !isShowFace) {
                navigateCoupon()
            }
        }

        fun goAccountSecurity() {
            findNavController().navigate(
                R.id.web_native_fragment,
                H5BusinessType.AccountSecurity().get()
            )
        }

        fun gotoBatteryTypeChange() {
            if (GlobalRepository.isShowFaceVerifyDialog()) return
            findNavController().safeNavigate(UserCenterFragmentDirections.actionUserCenterFragmentToBatteryTypeChangeFragment())
        }
    }

    /**
     * Opens the coupon web page with "userCenter" passed as its source argument.
     */
    private fun navigateCoupon() {
        findNavController().navigate(
            R.id.web_native_fragment,
            H5BusinessType.Coupon().get("userCenter")
        )
    }

    /**
     * Returning true marks the long click as consumed.
     */
    private fun onDebugPageLongClick(view: View): Boolean {
        findNavController().navigate(R.id.debug_test_fragment)
        return true
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Re-inits the view when isInitUser is false and a non-empty user token is stored.
        if (!isInitUser && !TextUtils.isEmpty(DataRepository.getUserToken())) {
            initView()
        }
    }

    private fun gotoDebugPage() {}
}
