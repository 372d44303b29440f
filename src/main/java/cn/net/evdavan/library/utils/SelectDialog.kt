/*
 * Shows a bottom sheet with a title and a wheel of strings, and returns the dialog once it is on
 * screen. The wheel reads the list through the inner adapter. The confirm chip takes the wheel's
 * current index and passes the dialog, the string at that index and the index to the positive
 * callback. The sheet is not cancelable, so back presses and outside touches do nothing and only
 * the two chips close it. An optional theme color restyles both chips.
 */
package cn.net.evdavan.library.utils

import android.content.Context
import android.content.res.ColorStateList
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.library.view.wheel.WheelView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel

class SelectDialog {
    fun show(
        context: Context,
        title: String,
        dataArray: List<String>,
        currentIndex: Int = 0,
        isClose: Boolean = true,
        cancel: (() -> Unit)? = null,
        themeColor: Int? = null,
        positive: (AppCompatDialog, String, Int) -> Unit
    ): AppCompatDialog {

        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        // Must run before the findViewById lookups below, which search this layout.
        dialog.setContentView(R.layout.select_dialog_layout)


        dialog.findViewById<TextView>(R.id.title)?.text = title


        val wheel = dialog.findViewById<WheelView?>(R.id.wheel)

        wheel?.adapter = StringWheelAdapter(dataArray)
        // Preselects the entry shown at open; with the default 0 the first string is selected.
        wheel?.currentItem = currentIndex


        // 确定按钮
        val confirm = dialog.findViewById<Chip>(R.id.confirm)

        confirm?.setOnClickListener {
            // Falls back to index 0 when the wheel view is absent; a negative index closes the
            // dialog without calling positive.
            val i = wheel?.currentItem ?: 0
            if (i < 0) {
                dialog.dismiss()
                return@setOnClickListener
            }
            positive(dialog, dataArray[i], i)
            // With isClose false the sheet stays open, and the caller can dismiss it through the
            // dialog handed to positive.
            if (isClose) {
                dialog.dismiss()
            }
        }


        // Back presses and outside touches no longer close the sheet, so cancel is only invoked
        // from the cancel chip.
        dialog.setCancelable(false)

        // 取消按钮
        val cancelButton = dialog.findViewById<Chip>(R.id.cancel)
        cancelButton?.setOnClickListener {
            cancel?.invoke()
            dialog.dismiss()

        }


        // Only when themeColor is given: confirm is filled with the color and has white text,
        // cancel has colored text on grey, strokes are removed and both chips get 4.dp corners.
        themeColor?.let {
            confirm?.setTextColor(ContextCompat.getColor(context, R.color.white))
            confirm?.chipBackgroundColor = ColorStateList.valueOf(it)

            cancelButton?.setTextColor(it)
            cancelButton?.chipBackgroundColor =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.button_bg_grey))
            confirm?.setChipStrokeWidth(0f)
            cancelButton?.setChipStrokeWidth(0f)
            val customShapeAppearanceModel =
                ShapeAppearanceModel().withCornerSize(4.dp)
            confirm?.shapeAppearanceModel = customShapeAppearanceModel
            cancelButton?.shapeAppearanceModel = customShapeAppearanceModel
        }

        dialog.show()


        return dialog

    }


    /**
     * Serves the wheel the list's size and the string at each index.
     */
    inner class StringWheelAdapter(private  val dataArray: List<String> ) : WheelView.WheelAdapter() {

        override fun getItemCount(): Int {
            return dataArray.size
        }

        override fun getItem(index: Int): String {
            return dataArray[index]
        }
    }
}
