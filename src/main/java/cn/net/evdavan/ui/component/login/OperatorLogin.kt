/*
 * Implements IOperatorLogin with the GenAuthnHelper one-click SDK, using
 * Constants.mobileLoginAppId and mobileLoginAppKey for both the availability check and
 * authorization. preLogin turns the SDK's resultCode into a yes-or-no callback. initUI builds the
 * authorization page theme from layout positions supplied by the caller. login maps the
 * authorization result onto the success, reset and fail callbacks.
 */
package cn.net.evdavan.ui.component.login

import android.content.Context
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.getDarkModeStatus
import cn.net.evdavan.util.AgreementUtil
import com.cmic.gen.sdk.auth.GenAuthnHelper
import com.cmic.gen.sdk.view.GenAuthThemeConfig
import com.cmic.gen.sdk.view.GenLoginClickListener
import org.json.JSONObject

class OperatorLogin : IOperatorLogin {
    override fun preLogin(context: Context, callback: (Boolean, String) -> Unit) {
        GenAuthnHelper.getInstance(context).getPhoneInfo(Constants.mobileLoginAppId, Constants.mobileLoginAppKey) { code, result ->
            Log.i("----->", "快捷返回结果：${result.getString("resultCode")}")
            // Only resultCode "103000" counts as available. Any other code passes the whole JSON
            // text as the message, which the presenter records as the reason.
            if (result.getString("resultCode") == "103000") {
                callback(true, result.toString())
            } else {
                callback(false, result.toString())
            }
        }
    }

    override fun initUI(
        context: Context,
        contextView: View,
        quickLoginNumberX: Int,
        quickLoginNumberY: Int,
        phoneLineY: Int,
        backPressed: () -> Unit
    ) {
        // The Runnable is run directly, so this blocks the calling thread for 200 ms before the
        // theme is built.
        Runnable {
            Thread.sleep(200L)
        }.run()
        val util = AgreementUtil(context)
        val authThemeConfig: GenAuthThemeConfig.Builder = GenAuthThemeConfig.Builder()
        // 授权页界面布局xml
        authThemeConfig.setAuthContentView(contextView)
        // Dark mode uses a black status bar and light mode a white one, with the flag set only in
        // light mode.
        if (context.getDarkModeStatus()) {
            authThemeConfig.setStatusBar(ContextCompat.getColor(context, R.color.black), false)
        } else {
            authThemeConfig.setStatusBar(ContextCompat.getColor(context, R.color.white), true)
        }

        // quickLoginNumberX serves as the left and right margin for both the button and the
        // privacy text, and as the number's horizontal offset.
        authThemeConfig.setLogBtnMargin(quickLoginNumberX, quickLoginNumberX) //按钮区域的宽度
        authThemeConfig.setLogBtnImgPath("button_theme")
        // Vertical positions come from phoneLineY: the button sits 30 below it and the privacy
        // text 100 below. For example, a phoneLineY of 400 places them at 430 and 500.
        authThemeConfig.setLogBtnOffsetY(phoneLineY + 30)

        authThemeConfig.setNumberOffsetX(quickLoginNumberX)
        authThemeConfig.setNumFieldOffsetY(quickLoginNumberY) //手机号码的位置

        authThemeConfig.setPrivacyOffsetY(phoneLineY + 100)
        authThemeConfig.setPrivacyMargin(
            quickLoginNumberX,
            quickLoginNumberX
        ) //隐私条款的宽度占满全屏，margin可以皮肤左右边距
        authThemeConfig.setNavColor(ContextCompat.getColor(context, R.color.theme_color))

        val userAgreementTitle: String = util.getUserAgreementTitle()
        val rechargeAgreementTitle = context.resources.getString(R.string.recharge_agreement_title)
        // userAgreementTitle and rechargeAgreementTitle must match text inside the sentence and are
        // each paired with their agreement path. The trailing nulls leave the remaining clause
        // slots empty.
        authThemeConfig.setPrivacyAlignment(
            "我已阅读并同意$userAgreementTitle、" + rechargeAgreementTitle + "和\$\$运营商条款\$\$",
            userAgreementTitle,
            util.getUserAgreementPath(),
            rechargeAgreementTitle,
            util.getRechargeAgrPath(),
            null,
            null,
            null,
            null
        )
        authThemeConfig.setClauseColor(
            ContextCompat.getColor(context, R.color.text_common),
            ContextCompat.getColor(context, R.color.theme_color)
        )
        authThemeConfig.setCheckBoxImgPath("check_box_able", "check_box_unable", 16, 16)
        // The SDK's back press is forwarded to the caller's backPressed.
        authThemeConfig.setGenBackPressedListener {
            backPressed()
        }
        // Both hooks are empty, so a click on the login button triggers no extra work here.
        authThemeConfig.setLogBtnClickListener(object : GenLoginClickListener {
            override fun onLoginClickStart(p0: Context?, p1: JSONObject?) {
            }

            override fun onLoginClickComplete(p0: Context?, p1: JSONObject?) {
            }
        })

        GenAuthnHelper.getInstance(context).setAuthThemeConfig(authThemeConfig.build())
    }

    override fun login(
        context: Context,
        successCallback: ((String) -> Unit)?,
        reset: ((String) -> Unit)?,
        fail: ((String) -> Unit)?
    ) {
        // resultCode "103000" passes only the token to successCallback, "200024" passes the full
        // JSON to reset, and any other code passes it to fail. Callbacks left null are skipped.
        GenAuthnHelper.getInstance(context).loginAuth(Constants.mobileLoginAppId, Constants.mobileLoginAppKey) { code, result ->
            when(result.getString("resultCode")) {
                "103000" -> {
                    val token = result.getString("token")
                    successCallback?.invoke(token)
                }
                "200024" -> reset?.invoke(result.toString())
                else -> fail?.invoke(result.toString())
            }

        }
    }

    /**
     * Closes the SDK authorization page.
     */
    override fun quit(context: Context) {
        GenAuthnHelper.getInstance(context).quitAuthActivity()
    }

    /**
     * In LoginViewPresenter.personQuickLogin, this type selects requestOperatorLogin for the
     * token.
     */
    override val operatorLoginType: QuickLoginType
        get() = QuickLoginType.CMCC
}
