/*
 * Shows a bottom sheet where the user picks one string from a wheel and reports the chosen string
 * and its index to a callback. show inflates the sheet, binds a StringWheelAdapter over the list,
 * starts at currentIndex and wires the confirm and cancel chips. It can then recolor the chips and
 * load a banner image, and it shows the sheet before returning it. Back presses and outside taps
 * are disabled, so only the chips close the sheet.
 */
package cn.net.evdavan.ui.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.dp
import cn.net.evdavan.library.view.wheel.WheelView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel

class SelectDialog {
    /**
     * Serves the list to the wheel by count and index, reading the same list object that was
     * passed to show.
     */
    inner class StringWheelAdapter(private val dataArray: List<String>) : WheelView.WheelAdapter() {
        override fun getItemCount(): Int {
            return dataArray.size
        }
        /**
         * index must be in 0 until size; any other value throws IndexOutOfBoundsException.
         */
        override fun getItem(index: Int): String {
            return dataArray[index]
        }
    }

    /**
     *  @param  title  选取框的标题
     *  @param  positive 回调方法 dialog  选中的字符串  选中的位置
     */

    fun show(context: Context, title: String, dataArray: List<String>,
             currentIndex: Int = 0,
             isClose: Boolean = true,
             cancel: (() -> Unit)? = null, themeColor: Int? = null,
             bannerUrl: String? = null, positive: (dialog: AppCompatDialog, string: String, pos: Int) -> Unit): AppCompatDialog {
        val dialog = BottomSheetDialog(
            context,
            R.style.BottomSheetDialog
        )
        //设置Dialog页面
        dialog.setContentView(R.layout.select_dialog_layout)
        // findViewById returns null when the layout lacks an id, so each view access below is
        // null-safe and is skipped if the view is missing.
        dialog.findViewById<TextView>(R.id.title)?.text = title
        /**
         * 设置滚轮
         */
        val wheel: WheelView? = dialog.findViewById(R.id.wheel)
        wheel?.setAdapter(StringWheelAdapter(dataArray))
        // currentIndex is not checked against the list size here.
        wheel?.currentItem = currentIndex
        val confirm = dialog.findViewById<Chip>(R.id.confirm)
        confirm?.setOnClickListener {
            // If the wheel view is missing, the position falls back to 0, so confirm picks the
            // first entry.
            val pos = wheel?.currentItem ?: 0
            // A negative position counts as no selection: the sheet closes and positive is not
            // called.
            if (pos < 0) {
                dialog.dismiss()
                return@setOnClickListener
            }
            // positive runs while the sheet is still showing; with isClose false the sheet stays
            // open and the callback must dismiss it through the dialog argument.
            positive.invoke(dialog, dataArray[pos], pos)
            if (isClose) dialog.dismiss()
        }
        dialog.setCancelable(false)
        val cancelBtn = dialog.findViewById<Chip>(R.id.cancel)
        cancelBtn?.setOnClickListener {
            // cancel runs before the dismiss; when it is null the chip only closes the sheet.
            cancel?.invoke()
            dialog.dismiss()
        }

        // themeColor is a resolved color int, not a resource id: confirm gets a themeColor fill
        // with white text, and cancel gets themeColor text on theme_blue_3, both without strokes.
        if (themeColor != null) {
            confirm?.setTextColor(ContextCompat.getColor(context, R.color.white))
            confirm?.chipBackgroundColor = ColorStateList.valueOf(themeColor)
            cancelBtn?.setTextColor(themeColor)
            cancelBtn?.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.theme_blue_3))
            confirm?.chipStrokeWidth = 0f
            cancelBtn?.chipStrokeWidth = 0f
            // Both chips share one shape model, so their corners match.
            val model = ShapeAppearanceModel()
                .withCornerSize(8.dp)
            confirm?.shapeAppearanceModel = model
            cancelBtn?.shapeAppearanceModel = model
        }

        // The banner appears only for a non-null, non-empty URL; otherwise the image view keeps
        // the visibility set in the layout.
        if (!bannerUrl.isNullOrEmpty()) {
            val ivBanner = dialog.findViewById<ImageView?>(R.id.iv_banner)
            ivBanner?.let {
                it.visibility = View.VISIBLE
                Glide.with(context)
                    .load(bannerUrl)
                    .into(it)
            }
        }

        dialog.show()
        // The dialog is returned already shown, so the caller can dismiss it later.
        return dialog
    }
}
