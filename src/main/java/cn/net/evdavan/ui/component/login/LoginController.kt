/*
 * Runs a login screen inside a fragment and acts as the view for LoginViewPresenter. It inflates
 * the layout, wires the input listeners and passes user actions to the presenter, which calls back
 * through the ILoginView methods to switch between phone/SMS login and one-click login, show
 * loading and countdowns, and open dialogs. The one-click path goes through OperatorLogin, which
 * draws its UI at coordinates this class measures by first attaching the layout invisibly. Two
 * pieces of state are shared: isLogin, which blocks a second entry, and the presenter's
 * loginState, which decides how the layout is shown, hidden and removed. fragment must be set and
 * have a view before doLogin, and close tears everything down.
 */
package cn.net.evdavan.ui.component.login

import android.graphics.Color
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.net.evdavan.App
import cn.net.evdavan.R
import cn.net.evdavan.databinding.LoginLayoutBinding
import cn.net.evdavan.library.utils.getPx
import cn.net.evdavan.library.utils.hideKeyboard
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.LoginAbnormalType
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.dialog.BigIconCommonDialog
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.AgreementUtil
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.Login
import cn.net.evdavan.util.toGeneralWeb
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginController @Inject constructor() : ILoginView {

    @Inject
    lateinit var loginViewPresenter: LoginViewPresenter

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    /**
     * Set to true by doLogin and back to false by close. It makes a second doLogin a no-op, makes
     * backDispatcher ignore back presses when no login is open, and limits the close-page
     * statistic to the first close.
     */
    private var isLogin = false

    /**
     * Must be assigned before doLogin. Its view is the parent for the login layout, and its
     * context supplies every resource, toast and dialog.
     */
    lateinit var fragment: Fragment

    /**
     * A new binding is inflated on every doLogin, so any ILoginView call made before the first
     * doLogin throws UninitializedPropertyAccessException.
     */
    internal lateinit var loginLayoutBinding: LoginLayoutBinding

    internal var operatorLogin: IOperatorLogin? = null

    /**
     * Filled in by the layout listener in measureLoginView and passed to operatorLogin.initUI.
     * They stay 0 if initQuickLogin runs before measuring finishes.
     */
    private var quickLoginNumberX = 0
    private var quickLoginNumberY = 0
    private var phoneLineY = 0

    /**
     * Invoked by showLoginSuccess after close, so the login layout is already torn down when it
     * runs.
     */
    var loginSuccessCallback: () -> Unit = {}

    /**
     * The order matters: the presenter gets this view and the view model before the layout is
     * inflated and initView wires its listeners. Only then does programSupportQuick let the
     * presenter choose a login mode and call back into this object.
     */
    fun doLogin(userViewModel: UserViewModel) {
        if (isLogin) return
        isLogin = true
        operatorLogin = OperatorLogin()
        loginViewPresenter.view = this
        loginViewPresenter.userViewModel = userViewModel
        // attachToRoot is false, so the root is added to the fragment's view later, by
        // measureLoginView or showPhoneLoginOnly.
        loginLayoutBinding =
            LoginLayoutBinding.inflate(fragment.layoutInflater, fragment.view as ViewGroup?, false)
        initView()
        loginViewPresenter.programSupportQuick()
        cosBuriedPoint.send(Login().openLoginPage())
    }

    /**
     * Returns true, meaning back was consumed, only while a login is open in PHONE_ONLY state, and
     * closes it. In any other case it returns false so the caller handles back itself.
     */
    fun backDispatcher(): Boolean {
        if (!isLogin) {
            return false
        }
        if (loginViewPresenter.loginState != LoginState.PHONE_ONLY) {
            return false
        }
        close()
        return true
    }

    override fun preQuickLogin(callback: (Boolean, String) -> Unit) {
        operatorLogin?.preLogin(fragment.requireContext(), callback)
    }

    /**
     * initUI gets the measured positions and a close handler. login then registers three outcomes:
     * success passes the token to the presenter, reset falls back to phone-only login, and fail
     * closes the page. Reset and fail both report the error to the presenter and to statistics.
     */
    override fun initQuickLogin() {
        operatorLogin?.initUI(
            fragment.requireContext(),
            loginLayoutBinding.root, quickLoginNumberX, quickLoginNumberY, phoneLineY
        ) {
            close()
        }

        operatorLogin?.login(fragment.requireContext(), successCallback = {
            GlobalScope.launch(Dispatchers.Main) {
                loginViewPresenter.personQuickLogin(
                    it,
                    operatorLogin?.operatorLoginType ?: QuickLoginType.CMCC
                )
                cosBuriedPoint.send(Login().onClickLoginBtn())
            }
        }, reset = {
            loginViewPresenter.oneClickUnavailable("auth", it)
            loginViewPresenter.programShowPhoneLoginOnly()
            cosBuriedPoint.send(Login().oneClickLoginAuthFailed(it))
        }, fail = {
            loginViewPresenter.oneClickUnavailable("auth", it)
            close()
            cosBuriedPoint.send(Login().oneClickLoginAuthFailed(it))
        })
    }

    override fun showPhoneLogin() {
        // A z of 10 draws the layout above sibling views with lower elevation. showQuickLogin sets
        // it back to 0.
        loginLayoutBinding.root.z = 10F
        loginLayoutBinding.phoneLoginContent.visibility = View.VISIBLE
        loginLayoutBinding.tip.visibility = View.INVISIBLE
        loginLayoutBinding.switchLogin.text =
            fragment.requireContext().getString(R.string.switch_quick_login)
    }

    override fun showQuickLogin() {
        loginLayoutBinding.root.z = 0F
        loginLayoutBinding.phoneLoginContent.visibility = View.INVISIBLE
        loginLayoutBinding.tip.visibility = View.VISIBLE
        loginLayoutBinding.switchLogin.text =
            fragment.requireContext().getString(R.string.switch_phone_login)
    }

    /**
     * Apart from the temporary attach in measureLoginView, this is the only method that adds the
     * root to the fragment's view, and close removes it only in PHONE_ONLY state. The switch
     * button is hidden, so the user cannot go to one-click login from here.
     */
    override fun showPhoneLoginOnly() {
        loginLayoutBinding.toolbar.statusBarHolder.visibility = View.VISIBLE
        loginLayoutBinding.root.z = 10F
        (fragment.view as ViewGroup?)?.addView(loginLayoutBinding.root)
        loginLayoutBinding.phoneLoginContent.visibility = View.VISIBLE
        loginLayoutBinding.tip.visibility = View.INVISIBLE
        loginLayoutBinding.switchLogin.visibility = View.INVISIBLE
    }

    override fun showSmsLoading() {
        loginLayoutBinding.smsButton.loading()
    }

    override fun measureLoginView() {
        loginLayoutBinding.toolbar.statusBarHolder.visibility = View.GONE
        val loginRoot = loginLayoutBinding.root
        // The empty listener makes the root clickable, so taps on its blank areas do not reach the
        // views beneath it.
        loginLayoutBinding.root.setOnClickListener { }
        // Attach the layout invisibly once to record the positions used by the quick login UI
        loginLayoutBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                quickLoginNumberX = getPx(loginLayoutBinding.holderPhone.x).toInt()
                quickLoginNumberY = getPx(loginLayoutBinding.holderPhone.y).toInt()
                phoneLineY = getPx(loginLayoutBinding.holderLine.y).toInt()

                // Removing the listener inside its own callback makes it run once. Otherwise each
                // later layout pass would detach the root again and notify the presenter again.
                loginLayoutBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                loginRoot.visibility = View.VISIBLE
                (fragment.view as ViewGroup?)?.removeView(loginRoot)
                loginViewPresenter.programMeasureFinish()
            }
        })
        // INVISIBLE rather than GONE: the view is still measured and laid out, so the holder
        // positions read by the listener are real.
        loginLayoutBinding.root.visibility = View.INVISIBLE
        (fragment.view as ViewGroup?)?.addView(loginRoot)
    }

    override fun showToast(message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The SMS button stays disabled while loading and during the countdown. showSmsCountDown
     * rewrites the remaining seconds on each call, and showSmsCountDownFinish enables the button
     * again.
     */
    override fun showSmsCountDownLoading() {
        loginLayoutBinding.smsButton.isEnabled = false
        loginLayoutBinding.smsButton.loading()
    }

    override fun showSmsCountDown(second: Int) {
        loginLayoutBinding.smsButton.isEnabled = false
        loginLayoutBinding.smsButton.countDown()
        loginLayoutBinding.smsButton.text = "$second 秒"
    }

    override fun showSmsCountDownFinish() {
        loginLayoutBinding.smsButton.isEnabled = true
        loginLayoutBinding.smsButton.normal()
        loginLayoutBinding.smsButton.text = fragment.getString(R.string.fetch_sms)
    }

    override fun getInputPhone(): String {
        return loginLayoutBinding.phone.text.toString()
    }

    override fun showLoginSuccess() {
        close()
        loginSuccessCallback()
    }

    /**
     * In QUICK state the phone form is hidden, the layout is raised and made transparent, and only
     * the loading overlay shows above the other views. hideLoading undoes this by setting z back
     * to 0 and restoring the background color. Other states change nothing.
     */
    override fun showLoading() {
        when (loginViewPresenter.loginState) {
            LoginState.PHONE, LoginState.PHONE_ONLY -> {
                loginLayoutBinding.loading.visibility = View.VISIBLE
            }
            LoginState.QUICK -> {
                showQuickLogin()
                loginLayoutBinding.root.z = 10F
                loginLayoutBinding.root.setBackgroundColor(Color.TRANSPARENT)
                loginLayoutBinding.loading.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    override fun hideLoading() {
        when (loginViewPresenter.loginState) {
            LoginState.PHONE, LoginState.PHONE_ONLY -> loginLayoutBinding.loading.visibility =
                View.INVISIBLE
            LoginState.QUICK -> {
                loginLayoutBinding.root.z = 0F
                loginLayoutBinding.root.setBackgroundColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.background)
                )
                loginLayoutBinding.loading.visibility = View.INVISIBLE
            }
            else -> {}
        }
    }

    /**
     * The dialog needs App.topActivity. Without one it falls back to a toast with the same text. A
     * null or blank title is replaced by a default message, and any exception is printed and
     * swallowed.
     */
    override fun showViolationUser(title: String?) {
        try {
            val topActivity = App.topActivity
            if (topActivity != null) {
                CommonTipsDialog(
                    topActivity,
                    title = if (title.isNullOrBlank()) "您的账户存在违规操作，无法注册/登录" else title,
                    describe = "请联系客服解除限制",
                    confirmText = "联系客服",
                    hideCancel = true,
                    tipsConfirm = { loginViewPresenter.fetchFaqPhone() }
                ).show()
            } else {
                showToast(if (title.isNullOrBlank()) "您的账户存在违规操作，无法注册/登录" else title)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posting through runOnUiThread lets this be called from any thread, but requireActivity still
     * throws if the fragment is detached.
     */
    override fun callFaq(phone: String) {
        fragment.requireActivity().let { activity ->
            activity.runOnUiThread {
                CommonUtil.callPhone(activity, phone)
            }
        }
    }

    /**
     * If result.data is not a LoginDTO.Login, cancelToken is empty and the default message is
     * shown. Only the USER_LOGOFF_PROTECT status adds highlighting and the close button. For
     * example, with highlightContent "7 days", "within 7 days" becomes "within <font
     * color='#1E90FF'>7 days</font>". Other statuses use cancelMessage as is, and a null message
     * falls back to the default.
     */
    override fun showLogoffDialog(result: Resource<*>) {
        fragment.requireActivity().let { activity ->
            val login = result.data as? LoginDTO.Login
            val cancelToken = login?.cancelToken ?: ""
            // Masking with 0xFFFFFF drops the alpha byte, so 0xFF1E90FF formats as "#1E90FF".
            val highlightColor = String.format(
                "#%06X",
                (0xFFFFFF and ContextCompat.getColor(activity, R.color.theme_color))
            )
            val desc = if (login != null) {
                if (result.status == LoginAbnormalType.USER_LOGOFF_PROTECT.value) {
                    login.cancelMessage?.replace(
                        login.highlightContent ?: "",
                        "<font color='$highlightColor'>${login.highlightContent ?: ""}</font>"
                    )
                } else {
                    login.cancelMessage
                } ?: "您好，您已提交注销申请，在注销保护期内。"
            } else {
                "您好，您已提交注销申请，在注销保护期内。"
            }
            Log.d("----->", "desc is $desc")
            BigIconCommonDialog(
                activity,
                title = "账号已注销",
                confirmText = "取消注销申请",
                describe = desc,
                showClose = result.status == LoginAbnormalType.USER_LOGOFF_PROTECT.value,
                confirm = {
                    loginViewPresenter.fetchCancelCancellation(cancelToken)
                },
            ).show()
        }
    }

    override fun clearInputCode() {
        loginLayoutBinding.sms.setText("")
    }

    override fun showDeviceId(deviceId: String) {
        loginLayoutBinding.tvDeviceId.text = deviceId
    }

    /**
     * loginState is read before loginViewPresenter.clean() runs. In PHONE_ONLY state the layout is
     * detached from the fragment's view; in any other state the operator UI is told to quit.
     * Keyboard errors are swallowed, and the page-close notice is sent on every call, including
     * repeated ones.
     */
    private fun close() {
        if (isLogin) {
            cosBuriedPoint.send(Login().closeLoginPage())
        }
        isLogin = false
        if (loginViewPresenter.loginState == LoginState.PHONE_ONLY) {
            (fragment.view as ViewGroup?)?.removeView(loginLayoutBinding.root)
        } else {
            operatorLogin?.quit(fragment.requireContext())
        }
        loginViewPresenter.clean()
        try {
            fragment.activity?.let {
                it.hideKeyboard()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        GlobalRepository.notifyLoginPageClose(true)
    }

    /**
     * The login button starts disabled and afterwards follows the agreement checkbox. A phone
     * login is launched on the main dispatcher with the text read at click time.
     */
    private fun initView() {
        loginLayoutBinding.switchLogin.setOnClickListener {
            loginViewPresenter.personSwitchLoginState()
        }
        // setRawInputType brings up a numeric keyboard without adding a numeric input filter to
        // the field.
        loginLayoutBinding.sms.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        loginLayoutBinding.phoneLoginButton.isEnabled = false
        loginLayoutBinding.phoneLoginButton.setOnClickListener {
            cosBuriedPoint.send(Login().onClickLoginBtn())
            GlobalScope.launch(Dispatchers.Main) {
                loginViewPresenter.personPhoneLogin(
                    loginLayoutBinding.phone.text.toString(),
                    loginLayoutBinding.sms.text.toString()
                )
            }
        }
        loginLayoutBinding.toolbar.rlClose.setOnClickListener {
            close()
        }
        loginLayoutBinding.agreement.setOnCheckedChangeListener { _, isChecked ->
            loginLayoutBinding.phoneLoginButton.isEnabled = isChecked
        }
        loginLayoutBinding.smsButton.setOnClickListener {
            loginViewPresenter.personSendSms()
        }

        val agreementUtil = AgreementUtil(fragment.requireContext())
        val title = agreementUtil.getUserAgreementTitle()
        val rechargeAgrPath = agreementUtil.getRechargeAgrPath()
        val rechargeAgrTitle = fragment.resources.getString(R.string.recharge_agreement_title)
        val agreementText =
            "我已阅读并同意<a href=\"${agreementUtil.getUserAgreementPath()}\">《$title》</a>和<a href=\"$rechargeAgrPath\">《${rechargeAgrTitle}》</a>"
        loginLayoutBinding.agreementContent.setLinkColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.protocol_text_color
            )
        )
        // A link whose URL contains rechargeAgrPath opens under the recharge title. Any other link
        // opens under the user agreement title.
        loginLayoutBinding.agreementContent.setLinkOnClickListener {
            fragment.toGeneralWeb(
                if (!it.contains(rechargeAgrPath)) title else rechargeAgrTitle,
                it
            )
        }
        loginLayoutBinding.agreementContent.movementMethod =
            LinkMovementMethod.getInstance()
        loginLayoutBinding.agreementContent.text =
            loginLayoutBinding.agreementContent.getClickableLinkSpannable(agreementText)

        // The empty listener lets the loading overlay swallow taps. A z of 20 keeps it above the
        // layout root, which is raised to 10 during loading.
        loginLayoutBinding.loading.setOnClickListener { }
        loginLayoutBinding.loading.z = 20F
        loginLayoutBinding.loadingImage.startAnimation(
            AnimationUtils.loadAnimation(
                fragment.requireContext(),
                R.anim.loading
            )
        )
    }
}
