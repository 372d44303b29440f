/*
 * Shows a full-screen dialog that cannot be cancelled by back press or outside touch, logs an
 * event through the activity-scoped BuriedLogViewModel when shown and on each button, and lets the
 * user copy a name resource to the clipboard. On view creation it passes the noticeId argument to
 * SubscriptionViewModel.fetchNoticeRead. The layout reaches the click handlers through the
 * ClickProxy set on the binding.
 */
package cn.net.evdavan.ui.component.subscription

import android.os.Bundle
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import cn.net.evdavan.R
import cn.net.evdavan.databinding.SubscriptionFragmentBinding
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.util.toast

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class SubscriptionDialog : Hilt_SubscriptionDialog() {

    lateinit var binding: SubscriptionFragmentBinding

    private val subscriptionViewModel: SubscriptionViewModel by viewModels()

    /**
     * Scoped to the host activity, so the dialog shares the activity's instance instead of
     * creating its own.
     */
    val buriedLogViewModel: BuriedLogViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SubscriptionFragmentBinding.inflate(inflater, container, false)
        // Lets the binding observe LiveData in the layout for as long as this dialog is alive.
        binding.lifecycleOwner = this@SubscriptionDialog
        binding.clickProxy = ClickProxy()

        // Back press and outside touches are ignored, so close() is the only way out offered here.
        isCancelable = false

        buriedLogViewModel.sendBuriedLog(
            type = "attention_official_account",
            event = "app_attention_official_account_show",
        )

        // A missing argument gives null, which the view model ignores.
        val noticeId = arguments?.getString("noticeId")
        subscriptionViewModel.fetchNoticeRead(noticeId)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // 设置蒙版透明度为0
        dialog?.window?.let { window ->
            window.attributes = window.attributes?.apply {
                dimAmount = 0f
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set here, before the dialog is created, for it to take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    /**
     * Inner so its handlers can reach the dialog's view model and dismiss().
     */
    inner class ClickProxy {
        fun close() {
            buriedLogViewModel.sendBuriedLog(
                type = "attention_official_account",
                event = "app_attention_official_account_close_button",
            )
            dismiss()
        }

        fun copySubscriptionName(){
            val cm = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The app_name_1 string is copied under the label subscriptionName; the attention
            // event is logged after the toast.
            cm.setPrimaryClip(ClipData.newPlainText("subscriptionName", requireActivity().resources.getString(R.string.app_name_1)))
            toast("复制成功")

            buriedLogViewModel.sendBuriedLog(
                type = "attention_official_account",
                event = "app_attention_official_account_attention_button",
            )
        }
    }
}
