/*
 * Shows a centered dialog that asks for an emergency contact phone number. init inflates the
 * layout once and wires a clear button, a watcher that toggles that button, and confirm and cancel
 * actions. Confirm validates the input before it passes the number to tipsConfirm and dismisses.
 * The overridden show sizes the window each time before it displays it.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.MatchUtils
import cn.net.evdavan.library.utils.dp
import cn.net.evdavan.util.fromHtmlCompatible

class UpdateEmergencyContactPhoneDialog(
    context: Context,
    title: String = "",
    tipsConfirm: ((dialog: Dialog, phone: String) -> Unit)? = null,
    tipsCancel: ((dialog: Dialog) -> Unit)? = null,
    private val percentage: Float = 0.75f // 对话框宽度和手机屏幕宽度的比例
): Dialog(context) {
    /**
     * Inflated without a parent; init looks up every view from this root before setting it as the
     * content.
     */
    private var root = LayoutInflater.from(context).inflate(R.layout.dialog_update_emergency_contact_phone, null)

    public interface OnClickListener{
        fun confirm()
        fun cancel()
    }

    init {
        val clearBtn = root.findViewById<ImageView>(R.id.clear_btn)
        val phoneEdt = root.findViewById<AppCompatEditText>(R.id.phone_number)
        // Clearing the text fires the watcher, which then hides this button.
        clearBtn.setOnClickListener {
            phoneEdt.setText("")
        }
        phoneEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only afterTextChanged acts: the clear button is visible exactly when the field is
            // non-empty. Before the first edit, its visibility comes from the layout.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s?.toString())){
                    clearBtn.visibility = View.GONE
                }
                else {
                    clearBtn.visibility = View.VISIBLE
                }
            }

        })
        // Checks run in order, emptiness first and then MatchUtils.isPhoneNum; e.g. "" gets the
        // first toast, and "123" gets the second if isPhoneNum rejects it. Either failure keeps
        // the dialog open.
        root.findViewById<TextView>(R.id.tv_confirm).setOnClickListener{
            val phone = phoneEdt.text.toString()
            if (TextUtils.isEmpty(phone)){
                Toast.makeText(context, "请输入紧急联系人号码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!MatchUtils.isPhoneNum(phone)){
                Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The callback receives this dialog before it is dismissed.
            tipsConfirm?.invoke(this, phone)
            dismiss()
        }
        root.findViewById<TextView>(R.id.tv_cancel).setOnClickListener{
            tipsCancel?.invoke(this)
            dismiss()
        }
        root.findViewById<TextView>(R.id.tv_title).text = title.run { fromHtmlCompatible() }
        setContentView(root)
        // Back and outside taps are ignored, so only cancel or a valid confirm closes the dialog.
        setCancelable(false)
    }

    /**
     * The window background is made transparent so the layout's own background shows. Width is
     * screen width × percentage plus 30.dp as an int, e.g. 1080 × 0.75 = 810 plus that value.
     * Height wraps the content.
     */
    private fun setupWindow(){
        window?.setGravity(Gravity.CENTER)
        val layoutParams = window!!.attributes
        // 设置背景的半透明效果，而不是屏幕的全部透明效果
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        layoutParams.width = (context.resources.displayMetrics.widthPixels * percentage).toInt() + 30.dp.toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setAttributes(layoutParams)
    }

    override fun show() {
        // Runs on every show, so the width follows the current display metrics, e.g. after a
        // rotation.
        setupWindow()
        super.show()
    }
}
