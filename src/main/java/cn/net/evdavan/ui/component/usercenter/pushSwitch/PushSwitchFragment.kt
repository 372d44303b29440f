/*
 * Shows two notification switches. One mirrors whether the system allows this app's notifications.
 * The other mirrors whether the push SDK is turned on. Page views and each toggle are sent as
 * events through cosBuriedPoint. Both switches are read again on creation and on every resume, so
 * coming back from the settings screen refreshes them. The app switch can only be changed while
 * the system switch is checked.
 */
package cn.net.evdavan.ui.component.usercenter.pushSwitch

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.databinding.SwitchPushFragmentBinding
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.toast
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.PushSwitch

import com.igexin.sdk.PushManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class PushSwitchFragment : Hilt_PushSwitchFragment() {

    /**
     * Assigned in onCreateView; checkSystemPushSwitch and the delayed callback in
     * checkAppPushSwitch read it, so neither may run before that.
     */
    lateinit var binding: SwitchPushFragmentBinding
    private val pushManager = PushManager.getInstance()

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    @Inject
    lateinit var dataRepository: DataRepository

    /**
     * Lazy because requireContext needs an attached fragment; it is first used by the browse event
     * or the click handlers set up in onCreateView.
     */
    private val pushSwitchPoint:PushSwitch by lazy {
        PushSwitch(requireContext())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwitchPushFragmentBinding.inflate(layoutInflater)
        // The switches are read before the listeners are set, so they start in the current state;
        // the app switch result arrives 100 ms later.
        checkSystemPushSwitch()
        checkAppPushSwitch() //是否打开个推推送
        // The handler treats it as the current checked state: false sends the user straight to
        // settings, and true first asks for confirmation, since notifications can only be turned
        // off there.
        binding.systemPushSwitch.click = {
            if (!it) {
                //打开系统设置
                cosBuriedPoint.send(pushSwitchPoint.systemPushSwitch(true))
                gotoSetting()
            } else {
                CommonTipsDialog(
                    requireContext(),
                    "关闭通知将无法收到电量过低提醒！",
                    confirmText = "去设置",
                    tipsConfirm = {
                        cosBuriedPoint.send(pushSwitchPoint.systemPushSwitch(false))
                        gotoSetting()
                    }).show()
            }
        }

        binding.appPushSwitch.click = {
            if (!binding.systemPushSwitch.isChecked()){

                toast("请在先开启消息接收")
            }else{
                if (!it) {
                    cosBuriedPoint.send(pushSwitchPoint.appPushSwitch(true))
                    pushManager.turnOnPush(requireContext())
                    // Reads the SDK state again after turning push on, so the switch shows the
                    // actual result.
                    checkAppPushSwitch()
                } else {
                    CommonTipsDialog(
                        requireContext(),
                        "关闭通知将无法收到电量过低提醒！",
                        confirmText = "确定关闭",
                        tipsConfirm = {
                            cosBuriedPoint.send(pushSwitchPoint.appPushSwitch(false))
                            pushManager.turnOffPush(requireContext())
                            checkAppPushSwitch()
                        }).show()
                }
            }

        }
        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        // Back press and the toolbar close button both pop the back stack; with this fragment as
        // owner, the callback is dropped along with its lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        //埋点
        cosBuriedPoint.send(pushSwitchPoint.browse())
        return binding.root
    }


    /**
     * The user may have changed the notification permission in the settings screen opened by
     * gotoSetting, so both switches are read again on return.
     */
    override fun onResume() {
        super.onResume()
        checkSystemPushSwitch() //是否打开系统配置
        checkAppPushSwitch() //是否打开个推推送

    }

    private fun checkSystemPushSwitch() {
        val manager = NotificationManagerCompat.from(requireContext())
        val areNotificationsEnabled = manager.areNotificationsEnabled()
        binding.systemPushSwitch.setChecked(areNotificationsEnabled)
    }

    fun checkAppPushSwitch() {
        // Runs 100 ms later on the main thread. If the fragment is no longer attached then, the
        // check is skipped. The app switch shows on only when both push and system notifications
        // are enabled.
        Handler(Looper.getMainLooper()).postDelayed({
            val ctx = context ?: return@postDelayed
            val pushTurnedOn = pushManager.isPushTurnedOn(ctx)
            binding.appPushSwitch.setChecked(pushTurnedOn && binding.systemPushSwitch.isChecked())
        },100)

    }

    /**
     * Opens this app's details page in system settings. If starting that activity throws, it falls
     * back to the general application list, and if that also throws, the error is only printed.
     */
    private fun gotoSetting() {
        try {
            var intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.parse("package:" + requireContext().packageName)
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            try {
                var intent = Intent()
                intent.action = "android.settings.MANAGE_APPLICATIONS_SETTINGS"
                requireContext().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}
