/*
 * Runs the app's startup screen: it checks for an app update, gets privacy-agreement consent when
 * the view model says it is needed, then starts the third-party SDKs and moves to the home screen.
 * Observers for the update result and the privacy trigger are registered in onCreateView, and
 * onViewCreated then starts the update check. An update dialog and the privacy trigger both lead
 * to enterPrivacyOrHome. Refusing the privacy dialog opens a second dialog, which either reopens
 * the first one or finishes the screen, so startup only goes on once the user agrees.
 */
package cn.net.evdavan.ui.component.splash

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.SplashFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.ui.component.update.splashUpdateDialog
import cn.net.evdavan.ui.dialog.PrivacyAgreementDialog
import cn.net.evdavan.util.finish
import cn.net.evdavan.util.safeNavigate

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.baidu.mobstat.StatService
import com.igexin.sdk.PushManager
import com.permissionx.guolindev.PermissionX

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class SplashFragment : Hilt_SplashFragment() {
    @Inject
    lateinit var loginController: LoginController

    /**
     * Scoped to the activity, so the user token read in enterHome comes from state shared with
     * other screens.
     */
    private val userViewModel: UserViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its state goes away when the splash screen leaves the back
     * stack.
     */
    private val splashViewModel by viewModels<SplashViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SplashFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        // Both observers are set up here, before onViewCreated calls update, so a result posted by
        // the check reaches them.
        splashViewModel.saveCityInfo(requireContext())
        observe(splashViewModel.updateLiveData, ::observeUpdate)
        observe(splashViewModel.enterPrivacyAgreement) { if (it) enterPrivacyOrHome() }
        return binding.root
    }

    /**
     * When the update dialog's callback runs, startup continues through the privacy or home path.
     */
    private fun observeUpdate(update: UpdateDTO.Update) {
        splashUpdateDialog(
            this,
            parentFragmentManager,
            requireActivity(),
            update,
            true
        ) { enterPrivacyOrHome() }
    }

    private fun
            enterPrivacyOrHome() {
        // A true flag means consent has not been saved yet; onAgree saves it, so later launches go
        // straight to normalStart.
        if (splashViewModel.getShowPrivacyAgreementFlag()) {
            showPrivacyAgreementDialog()
        } else {
            normalStart()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        splashViewModel.update(false)
    }

    private fun normalStart() {
        // Privacy display and consent are reported to the map and location SDKs here, before any
        // of their other calls in this path.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        // 初始化个推sdk
        PushManager.getInstance().initialize(requireContext())
        initBaiduStatistics()
        // The permission request runs asynchronously and its result callback is empty, so
        // enterHome below runs whether or not the user grants location.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "您需要去应用程序设置当中手动开启权限",
                    "前往设置",
                    "取消"
                )
            }
            .request { allGranted, grantedList, deniedList -> }
        enterHome(true)
    }

    fun initBaiduStatistics() {
        StatService.setUserId(requireContext(), Constants.deviceId)
        StatService.setAuthorizedState(requireContext(), true)
        StatService.autoTrace(requireContext())
    }

    /**
     * Only an explicit true navigates; false or null leaves the user on this screen.
     */
    private fun enterHome(enter: Boolean?) {
        if (enter == true) {
            // The token is null when the shared LiveData holds no user, and that null is passed on
            // unchanged.
            splashViewModel.postStartLog(userViewModel.userPOLiveData.value?.token)
            findNavController().safeNavigate(SplashFragmentDirections.actionSplashFragmentToHomeFragment())

        }
    }

    private fun showPrivacyAgreementDialog() {
        // The text is read through the resources of the hosting fragment
        val fragment = fragmentManager!!.findFragmentById(R.id.fragment)!!
        val dialog =
            PrivacyAgreementDialog(
                requireContext(),
                fragment.resources.getString(R.string.please_read_privacy_agreement)
            )
        dialog.setOnClickListener(object : PrivacyAgreementDialog.OnClickListener {
            override fun onAgree() {
                // The flag is saved before normalStart, so consent is stored even if startup then
                // fails.
                splashViewModel.saveShowPrivacyAgreementFlag()
                normalStart()
                // Page tracking starts only after consent, because statistics were set up inside
                // normalStart.
                StatService.onPageStart(requireContext(), this@SplashFragment.javaClass.simpleName)
            }

            override fun onNoAgree() {
                showPrivacyAgreementSecondDialog()
            }
        })
        dialog.show()
    }

    private fun showPrivacyAgreementSecondDialog() {
        // This second dialog gets no message text, unlike the first one.
        val dialog = PrivacyAgreementDialog(requireContext())
        dialog.setOnClickListener(object : PrivacyAgreementDialog.OnClickListener {
            override fun onAgree() {
                // Agreeing here goes back to the full agreement dialog, so consent is always given
                // there.
                showPrivacyAgreementDialog()
            }

            override fun onNoAgree() {
                // Refusing twice closes the screen without starting any SDK.
                finish()
            }
        })
        dialog.show()
    }
}
