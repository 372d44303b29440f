/*
 * Sets up the login-dependent layout of the user center screen and drives its change-battery-model
 * entry. initView starts the data fetches and shows or hides sections. observeUnifiedConfig
 * toggles the entry from the config's alert flag. showChangeModelDialog opens a dialog from that
 * same config, whose confirm action leads to an agreement dialog that refetches the config.
 */
package cn.net.evdavan.ui.component.usercenter

import android.view.View
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.repository.entity.dto.UnifiedConfigDTO
import cn.net.evdavan.ui.component.agreement.ChangeModelAgreementDialog
import cn.net.evdavan.ui.dialog.ChangeBatteryModelDialog
import cn.net.evdavan.util.toast

/**
 * 初始化控件
 */
internal fun UserCenterFragment.initView() {
    // Login is judged only by whether the user LiveData holds a value at the moment initView runs.
    val hasLogged = userViewModel.userPOLiveData.value != null
    if (hasLogged) {
        userViewModel.fetchUserCertificationStatus()
        userViewModel.fetchUserBalance()
        userViewModel.fetchUserCouponCount()

        userCenterViewModel.fetchUnifiedConfig()
        userCenterViewModel.fetchBatteryTypeSwitch()

        // When the global face-verify flag is true, the balance text is masked as "**" right after
        // the balance fetch has been started.
        if (GlobalRepository.isNeedFaceVerify.value == true) {
            binding.balance.text = "**"
        }
        isInitUser = true
    }
    binding.loginRegister.visibility = if (hasLogged) View.GONE else View.VISIBLE
    binding.llUserInfo.visibility = if (hasLogged) View.VISIBLE else View.GONE

    // These three sections use INVISIBLE rather than GONE, so they keep their layout space when
    // logged out.
    binding.certificationStateLayout.visibility = if (hasLogged) View.VISIBLE else View.INVISIBLE
    binding.userAmountLayout.visibility = if (hasLogged) View.VISIBLE else View.INVISIBLE
    binding.userCouponLayout.visibility = if (hasLogged) View.VISIBLE else View.INVISIBLE

    binding.logoutBtn.visibility = if (hasLogged) View.VISIBLE else View.GONE
    binding.historyOrder.visibility = if (hasLogged) View.VISIBLE else View.GONE
    binding.historyOrderMore.visibility = if (hasLogged) View.VISIBLE else View.GONE
    binding.accountSecurity.visibility = if (hasLogged) View.VISIBLE else View.GONE
    binding.accountSecurityMore.visibility = if (hasLogged) View.VISIBLE else View.GONE

    /* 更改电池类型相关，只有登录后才有 */
    if (!hasLogged) {
        // When the user is logged in, nothing here touches these entries; observeUnifiedConfig
        // sets the model entry instead.
        binding.changeBatteryType.visibility = View.GONE
        binding.changeBatteryTypeMore.visibility = View.GONE

        // 更换电池型号
        visibleChangeBatteryModel(View.GONE)
    }
}

internal fun UserCenterFragment.visibleChangeBatteryModel(visible: Int) {
    /* 更换电池型号，是根据开关控制的 */
    binding.changeBatteryModel.visibility = visible
    binding.changeBatteryModelMore.visibility = visible
}

/**
 * 观察更换型号通用配置变化
 */
internal fun UserCenterFragment.observeUnifiedConfig(unifiedConfig: UnifiedConfigDTO.UnifiedConfigInfo) {
    // A null or false alert hides the entry, because only true compares equal.
    val visible = if (unifiedConfig.alert == true) View.VISIBLE else View.GONE
    visibleChangeBatteryModel(visible)
}

internal fun UserCenterFragment.showChangeModelDialog() {
    val unifiedConfig = userCenterViewModel.unifiedConfig.value

    // Without a loaded config there is no title or content to show, so the user sees a toast and
    // the entry is hidden.
    if (unifiedConfig == null) {
        toast("获取配置失败，请稍后再试")
        visibleChangeBatteryModel(View.GONE)
        return
    }

    // The confirm action passes an empty string when no rent number was given. It refetches the
    // config once the agreement dialog completes.
    ChangeBatteryModelDialog(
        context = requireContext(),
        title = unifiedConfig.title,
        content = unifiedConfig.content,
        leftText = "关闭",
        rightFunction = {
            // 弹出更换型号协议弹窗，完成后重新获取配置
            ChangeModelAgreementDialog(
                sourceType = ChangeBatteryModalSourceTypeEnum.USER_CENTER,
                rentNo = args.rentNo ?: "",
                onCompleteListener = {
                    userCenterViewModel.fetchUnifiedConfig()
                },
            ).show(parentFragmentManager, "UserCenterChangeModelAgreementDialog")
        },
    ).show()
}
