/*
 * Shows the outcome of the user's identity certification and lets the user withdraw a pending
 * request, reload, or change the emergency contact number. Certification detail is fetched through
 * the activity-scoped UserViewModel, and each result is observed and pushed into the
 * fragment-scoped CertificationResultViewModel and into the status text, icon and buttons.
 * Cancellation and emergency-contact updates go through CertificationResultViewModel and come back
 * as Resource states that drive the global loading overlay, toasts and navigation. The data-bound
 * layout calls back into ClickProxy for its buttons.
 */
package cn.net.evdavan.ui.component.certification.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.CertificationResultFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.hasFailCertification
import cn.net.evdavan.repository.entity.dto.waitPlatformCertification
import cn.net.evdavan.repository.entity.dto.waitShopCertification
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.dialog.CommonToastDialog
import cn.net.evdavan.ui.dialog.UpdateEmergencyContactPhoneDialog
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import coil.load
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class CertificationResultFragment : Hilt_CertificationResultFragment() {
    private lateinit var binding: CertificationResultFragmentBinding

    /**
     * Shared with the hosting activity, so certification detail and status fetched here are the
     * same instances other screens see.
     */
    private val userViewModel: UserViewModel by activityViewModels()
    /**
     * Scoped to this fragment; holds loading state, the displayed detail and the cancel/update
     * results.
     */
    private val certificationResultViewModel: CertificationResultViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = CertificationResultFragmentBinding.inflate(inflater, container, false)
        // The layout binds its click handlers to this proxy, so the proxy must be set before the
        // view is shown.
        binding.clickProxy = ClickProxy()
        binding.vm = certificationResultViewModel
        binding.lifecycleOwner = this@CertificationResultFragment

        binding.toolbar.rlClose.setOnClickListener { findNavController().popBackStack() }
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed and back then stops popping this destination.
        requireActivity().onBackPressedDispatcher.addCallback(this@CertificationResultFragment) { findNavController().popBackStack() }
        // Fetched here before observers exist; the observer registered in onViewCreated is
        // expected to pick up the result.
        userViewModel.fetchUserCertificationDetail()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null emissions are ignored, so only a non-null Resource reaches
        // observeCertificationDetail.
        observe(
                this@CertificationResultFragment,
                userViewModel.userCertDetail
        ) { it?.let { detail -> observeCertificationDetail(detail) } }

        observe(
                this@CertificationResultFragment,
                certificationResultViewModel.certificationCancelLiveData,
                ::observerCertificationCancel
        )

        observe(
                this@CertificationResultFragment,
                certificationResultViewModel.updateEmergencyContactLiveData,
                ::observeUpdateEmergencyContact
        )
        userViewModel.hasNeedEstimateGuideShow = true
    }

    /** 观察是否撤销认证 */
    private fun observerCertificationCancel(resource: Resource<Any>?) {
        // Init calls cancelCertificationCancel on the view model; Loading shows the global overlay
        // until Success or DataError hides it.
        when (resource) {
            is Resource.Loading -> showGlobalLoading()
            is Resource.Success -> {
                hideGlobalLoading()
                // Status is refreshed before navigating so the next screen reads the updated
                // certification status.
                userViewModel.fetchUserCertificationStatus()
                findNavController().safeNavigate(
                        CertificationResultFragmentDirections.actionCertificationResultFragmentToCertificationFragment()
                )
            }
            is Resource.DataError -> {
                hideGlobalLoading()
                toast(resource.safeErrorMessage)
            }
            is Resource.Init -> certificationResultViewModel.cancelCertificationCancel()
            else -> {
            }
        }
    }

    /** 观察认证信息 */
    private fun observeCertificationDetail(result: Resource<UserCertificationDetailDTO.UserCertificationDetail>) {
        when (result) {
            is Resource.Success -> {
                // Success with null data is still treated as a failure: the state is first set to
                // SUCCESS, then replaced by RELOAD on the next line.
                certificationResultViewModel.setLoadingState(LoadingLayoutStateEnum.SUCCESS)
                if (result.data == null) {
                    certificationResultViewModel.setLoadingState(LoadingLayoutStateEnum.RELOAD)
                } else {
                    certificationResultViewModel.setCertificationDetail(result.data)
                    // The detail goes to the view model first so bound views update, then the
                    // status-specific text and visibility are applied.
                    distributionCertificationState(result.data)
                }
            }
            is Resource.DataError -> {
                certificationResultViewModel.setLoadingState(LoadingLayoutStateEnum.RELOAD)
            }
            is Resource.Loading -> certificationResultViewModel.setLoadingState(LoadingLayoutStateEnum.LOADING)
            is Resource.Init -> userViewModel.fetchUserCertificationDetail()
        }
    }

    /** 更新紧急联系人 */
    private fun observeUpdateEmergencyContact(result: Resource<Any>) {
        when (result) {
            is Resource.Success -> {
                CommonToastDialog(requireContext(), "更换成功").show()
                // Re-fetching the detail makes the userCertDetail observer redraw the screen with
                // the new contact number.
                userViewModel.fetchUserCertificationDetail()
            }
            is Resource.DataError -> {
                toast(result.safeErrorMessage)
            }
            else -> {
            }
        }
    }

    /** 认证状态的一些前端处理 */
    private fun distributionCertificationState(
            certDetail: UserCertificationDetailDTO.UserCertificationDetail
    ) {
        // At most one of these three branches applies; if none match, the text, icon and buttons
        // keep their layout defaults.
        if (certDetail.hasCertification()) {
            binding.stateText.text = "实名注册通过"
            binding.repeal.visibility = View.GONE
            binding.stateIcon.load(R.drawable.has_certification_result)
        } else if (certDetail.hasFailCertification()) {
            binding.stateText.text = "审核不通过"
            binding.repeal.visibility = View.GONE
            binding.stateIcon.load(R.drawable.fail_certification_result)
        } else if (certDetail.waitShopCertification()) {
            binding.stateText.text = "等待网点审核"
            binding.repeal.visibility = View.VISIBLE
            binding.certificationStateBtn.visibility = View.GONE
            binding.stateIcon.load(R.drawable.wait_certification_result)
        }
        // Runs after the branches above and overrides them when the cached status says the request
        // waits for platform review; if the status LiveData has no value yet, this step is
        // skipped.
        userViewModel.userCertificationStatusLiveData.value?.data?.run {
            if (waitPlatformCertification()){
                binding.stateText.text = "等待平台审核"
                binding.repeal.visibility = View.GONE
                binding.certificationStateBtn.visibility = View.VISIBLE
                binding.stateIcon.load(R.drawable.wait_certification_result)
            }
        }
    }

    /**
     * Inner class so its handlers can reach the fragment's NavController, activity and view
     * models.
     */
    inner class ClickProxy {
        /** 回首页 */
        fun goHome() {
            // Pops back to homeFragment without removing it, leaving home as the visible
            // destination.
            findNavController().popBackStack(R.id.homeFragment, false)
        }

        /** 认证撤销 */
        fun repeal() {
            certificationResultViewModel.cancelCertificationCancel()
        }

        /** 刷新界面 */
        fun reload() {
            userViewModel.fetchUserCertificationDetail()
        }

        /** 更新紧急联系人号码 */
        fun updateEmergencyContact() {
            // The dialog hands the entered number to the view model; the result arrives through
            // observeUpdateEmergencyContact.
            UpdateEmergencyContactPhoneDialog(
                    requireActivity(),
                    "更换紧急联系人号码",
                    { _, emergencyContact ->
                        certificationResultViewModel.updateEmergencyContact(
                                emergencyContact
                        )
                    }
            ).show()
        }
    }
}
