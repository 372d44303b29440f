/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a title, a description and
 * up to two buttons. Each button appears only when its label is non-empty, and its handler
 * receives this dialog. The buttons never dismiss the dialog themselves, so the handlers decide
 * when to close it. The back key cannot close it.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.net.evdavan.databinding.PollingBottomDialogBinding

class PollingBottomDialog(context: Context, title: String, desc: String, firstBtnText: String? = null, secondBtnText: String? = null, firstBtnOnClick: (Dialog) -> Unit, secondBtnClick: (Dialog) -> Unit) : Dialog(context) {

    private lateinit var binding: PollingBottomDialogBinding

    init {
        binding = PollingBottomDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // If the window is null, the layout, gravity and background are skipped, and so is
        // setCancelable, since it sits inside this block.
        window?.let {
            // setLayout runs after setContentView so the width spans the screen while the height
            // follows the content.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
        }

        binding.tvTitle.text = title
        binding.tvDesc.text = desc

        // A null or empty label hides the button and attaches no listener, so firstBtnOnClick is
        // never called.
        if (firstBtnText.isNullOrEmpty()) {
            binding.firstBtn.visibility = View.GONE
        } else {
            binding.firstBtn.visibility = View.VISIBLE
            binding.firstBtn.text = firstBtnText
            binding.firstBtn.setOnClickListener {
                // No dismiss follows, so the dialog stays open until the handler closes it.
                firstBtnOnClick(this)
            }
        }

        if (secondBtnText.isNullOrEmpty()) {
            binding.secondBtn.visibility = View.GONE
        } else {
            binding.secondBtn.visibility = View.VISIBLE
            binding.secondBtn.text = secondBtnText
            binding.secondBtn.setOnClickListener {
                secondBtnClick(this)
            }
        }


    }
}
