/*
 * Shows the privacy consent dialog in one of two modes, chosen by whether title is empty. With a
 * non-empty title it shows a scrollable explanation whose two anchors point to the user agreement
 * and privacy policy paths from AgreementUtil. With an empty title it shows a shorter follow-up
 * message and relabelled buttons instead. The isSecond flag set in init carries that choice to
 * setupWindow, which show runs before displaying. Agree and disagree both dismiss the dialog and
 * then notify the listener given through setOnClickListener. Tapping a link opens GeneralActivity
 * with a page title and the link URL.
 */
package cn.net.evdavan.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ScrollView
import android.widget.TextView
import cn.net.evdavan.R
import cn.net.evdavan.library.view.LinkTextView
import cn.net.evdavan.ui.GeneralActivity
import cn.net.evdavan.util.AgreementUtil
import java.io.IOException

class PrivacyAgreementDialog(context: Context, title: String = "") : Dialog(context) {

    private var root: View = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_agreement, null)
    /**
     * Because this is lateinit, tapping agree or disagree before setOnClickListener has been
     * called throws UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: OnClickListener
    private var isSecond: Boolean = false
    init {
        root.findViewById<TextView>(R.id.tv_no_agree_privacy_agreement).setOnClickListener {
            // The dialog is dismissed first, so the listener runs after it has started closing.
            dismiss()
            onClickListener.onNoAgree()
        }
        root.findViewById<TextView>(R.id.tv_agree_privacy_agreement).setOnClickListener {
            dismiss()
            onClickListener.onAgree()
        }
        val scrollView = root.findViewById<ScrollView>(R.id.sv_privacy_box)
        val secondContent = root.findViewById<TextView>(R.id.tv_second_content)
        val agreementLinkText = root.findViewById<LinkTextView>(R.id.tv_privacy_agreement)
        val titleView = root.findViewById<TextView>(R.id.tv_title)
        val disagreeButton = root.findViewById<TextView>(R.id.tv_no_agree_privacy_agreement)
        val agreeButton = root.findViewById<TextView>(R.id.tv_agree_privacy_agreement)
        // LinkMovementMethod lets the anchor spans receive taps instead of the whole TextView
        // taking them.
        agreementLinkText.movementMethod = LinkMovementMethod.getInstance()
        agreementLinkText.setLinkColor(context.resources.getColor(R.color.protocol_text_color))
        val agreementUtil = AgreementUtil(context)
        // The markup is built and assigned in both modes, even though the follow-up mode hides the
        // scroll view.
        val html = "亲爱的用户，感谢您使用${context.getText(R.string.app_name_in_privacy_agreement_content)}。<br>" +
                "您需要注册成为${context.getText(R.string.app_name_in_privacy_agreement_content)}的用户后可以使用本软件的共享换电服务，" +
                "在您注册之前请您仔细阅读<a href=\"${agreementUtil.getUserAgreementPath()}\">《${context.getText(R.string.user_agreement_title)}》</a >" +
                "和<a href=\"${agreementUtil.getPrivacyAgreementPath()}\">《用户隐私政策》</a >，" +
                "并在理解全部条款后，选择是否同意。条文中的重点内容已为您标注，请您仔细阅读。请您充分了解使用本软件过程中我们可能收集、使用或共享的个人信息情形：<br>" +
                "1. 为了您可以使用本软件服务，我们根据您的授权内容，收集、使用、共享必要的信息（如身份信息、地址、订单信息等）。<br>" +
                "2. 您可以联系我们删除、更正个人信息。<br>" +
                "3. 未经您的授权同意，我们不会随意披露您的个人信息，或用作商业用途。<br>" +
                "4. 我们会尽可能地保护您的个人的信息。<br>" +
                "如您同意我们的协议，请同意并继续使用本软件。"
        // Only whether title is empty matters; its text is never displayed. The default ""
        // therefore opens the follow-up mode.
        if (title.isEmpty()) {
            isSecond = true
            secondContent.text = context.getText(R.string.no_agree_privacy_agreement_content)
            secondContent.visibility = View.VISIBLE
            scrollView.visibility = View.GONE
            titleView.text = context.getText(R.string.no_agree_privacy_agreement_title)
            disagreeButton.text = context.getText(R.string.again_no_agree_privacy_agreement)
            agreeButton.text = context.getText(R.string.read_privacy_agreement)
        }

        agreementLinkText.text = agreementLinkText.getClickableLinkSpannable(html)
        // The listener receives the tapped link's href as it.
        agreementLinkText.setLinkOnClickListener {
            val intent = Intent(context, GeneralActivity::class.java)
            // An href containing "cos-user" but not "privacyAgreement" gets the user agreement
            // title. Any other href, such as one containing both strings, gets the privacy policy
            // title.
            intent.putExtra("title", if (!it.contains("privacyAgreement") && it.contains("cos-user")) context.getText(R.string.user_agreement_title) else context.getText(R.string.privacy_agreement_title))
            intent.putExtra("url", it)
            context.startActivity(intent)
        }

        setContentView(root)
        setCancelable(false)
    }

    @SuppressLint("WrongThread")
    private fun setupWindow() {
        //窗口居中显示
        window!!.setGravity(Gravity.CENTER)
        //设置窗口的属性
        val lp: WindowManager.LayoutParams = window!!.attributes
        //设置对话框窗口的背景 透明
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //获取屏幕的大小
        val dm: DisplayMetrics = context.resources.displayMetrics
        //设置对话框的大小
        lp.width = context.resources.displayMetrics.widthPixels/4*3
        // The follow-up mode wraps its shorter content. Otherwise the height is fixed, for example
        // 2400/3*2 = 1600 pixels, with a width of 1080/4*3 = 810.
        lp.height = if (isSecond) ViewGroup.LayoutParams.WRAP_CONTENT else dm.heightPixels/3*2
        //把修改好的属性设置给窗口
        window!!.attributes = lp
    }

    override fun show() {
        //调整窗口样式和大小
        setupWindow()
        super.show()
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onAgree()
        fun onNoAgree()
    }

    /**
     * Returns true when the asset opens; use closes the stream. An IOException, as when the file
     * is missing, gives false.
     */
    fun checkAssetFileExists(context: Context, filePath: String = "privacy/index.html"): Boolean {
        val assetManager = context.assets
        return try {
            assetManager.open(filePath).use {
                true
            }
        } catch (e: IOException) {
            false
        }
    }
}
