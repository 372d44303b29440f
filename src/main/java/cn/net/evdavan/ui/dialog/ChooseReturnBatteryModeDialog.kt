package cn.net.evdavan.ui.dialog

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.net.evdavan.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom-sheet picker between self-service and manual battery return. Each show call builds a new
 * sheet, so the instance keeps no state.
 */
class ChooseReturnBatteryModeDialog {
    interface OnSelfReturnBatteryClickListener {
        fun selfReturnBatteryClick()
    }

    interface OnArtificialReturnBatteryClickListener  {
        fun artificialReturnBattery()
    }

    /**
     * Shows the dialog with return action listeners and an optional dismiss callback.
     *
     * @param context The host Android context.
     * @param selfReturnBatteryClick Callback invoked when the user chooses self-service return.
     * @param artificialReturnBattery Callback invoked when the user chooses manual return.
     * @param onCancel Optional callback invoked when the user dismisses the sheet by tapping close.
     */
    fun show(context: Context, selfReturnBatteryClick: OnSelfReturnBatteryClickListener,
             artificialReturnBattery: OnArtificialReturnBatteryClickListener,
             onCancel: (() -> Unit)? = null) {
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.choose_return_battery_mode)
        // Back press and outside taps cannot close the sheet, so it closes only through the three
        // click handlers below, each of which reports a choice.
        dialog.setCancelable(false)
        // Opens fully expanded instead of at peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.findViewById<ImageView>(R.id.close)?.apply {
            setOnClickListener {
                // The callback runs before dismiss, while the sheet is still showing.
                onCancel?.invoke()
                dialog.dismiss()
            }
        }
        dialog.findViewById<ConstraintLayout>(R.id.self_return_battery)?.apply {
            setOnClickListener {
                selfReturnBatteryClick.selfReturnBatteryClick()
                dialog.dismiss()
            }
        }
        dialog.findViewById<ConstraintLayout>(R.id.artificial_return_battery)?.apply {
            setOnClickListener {
                artificialReturnBattery.artificialReturnBattery()
                dialog.dismiss()
            }
        }
        dialog.show()
    }

}
