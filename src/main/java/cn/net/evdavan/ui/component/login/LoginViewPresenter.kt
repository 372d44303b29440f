/*
 * Drives the login screen through ILoginView. It chooses between one-click operator login, phone
 * login with a way back, and phone-only login; it validates input and requests SMS codes and
 * logins through DataRepository. Network calls run in GlobalScope, and results move to the main
 * dispatcher before they touch the view. loginResult is the shared end point for both login paths:
 * it stops logged-off accounts, then either stores the token, rental and encrypted data or reports
 * the failure. view and userViewModel are lateinit and must be assigned before any method uses
 * them.
 */
package cn.net.evdavan.ui.component.login

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log


import cn.net.evdavan.Constants
import cn.net.evdavan.library.utils.MatchUtils
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.LoginAbnormalType
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.Login

import com.qiyukf.unicorn.api.Unicorn

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * These are the type values recorded by oneClickUnavailable.
 */
const val ONE_CLICK_INIT_FAILED = "init"
const val ONE_CLICK_AUTH_FAILED = "auth"

class LoginViewPresenter @Inject constructor() {

    @Inject
    lateinit var globalRepository: GlobalRepository

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    lateinit var userViewModel: UserViewModel

    lateinit var view: ILoginView

    /**
     * Holds the current login mode. personSwitchLoginState toggles between QUICK and PHONE, while
     * PHONE_ONLY never changes once it is set.
     */
    var loginState = LoginState.QUICK

    /**
     * 一键登录不可用类型
     */
    private var oneClickUnavailableType = ""

    /**
     * 一键登录不可用失败原因
     */
    private var oneClickUnavailableMsg = ""

    /**
     * 短信登录验证码计时器
     */
    val smsDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
        // For example, 59,400 ms remaining shows 59 seconds.
        override fun onTick(millisUnFinished: Long) {
            // millisUnFinished / 1000 余数向下取整
            view.showSmsCountDown((millisUnFinished / 1000).toInt())
        }

        override fun onFinish() {
            view.showSmsCountDownFinish()
        }
    }

    /**
     * 程序 查询SDK是否支持一键登录
     */
    fun programSupportQuick() {
        // The indicator is turned off by programShowPhoneLoginOnly on failure. On the supported
        // path it stays on until programMeasureFinish runs.
        globalRepository.showLoading(true)
        view.preQuickLogin { support, msg ->
            if (support) {
                loginState = LoginState.QUICK
                view.measureLoginView()
                // One-click mode shows an empty device ID, while the fallback path shows
                // Constants.deviceId.
                view.showDeviceId("")
            } else {
                // Stores the failure so that later SMS requests and their tracking event carry
                // type "init" and the SDK message.
                oneClickUnavailable("init", msg)
                view.showDeviceId(Constants.deviceId)
                view.clearInputCode()
                programShowPhoneLoginOnly()
                // 一键登录初始化失败
                cosBuriedPoint.send(Login().oneClickInitFailed(msg))
            }
        }
    }

    /**
     * Both values start empty and are sent with every SMS code request.
     */
    fun oneClickUnavailable(type: String, msg: String) {
        oneClickUnavailableType = type
        oneClickUnavailableMsg = msg
    }

    /**
     * 程序 默认仅有手机号登录
     */
    fun programShowPhoneLoginOnly() {
        globalRepository.showLoading(false)
        loginState = LoginState.PHONE_ONLY
        view.showPhoneLoginOnly()
    }

    /**
     * 程序 测量悬浮视图完成
     */
    fun programMeasureFinish() {
        view.showQuickLogin()
        view.initQuickLogin()
        globalRepository.showLoading(false)
    }

    /**
     * 用户 切换登录方式
     */
    fun personSwitchLoginState() {
        when (loginState) {
            LoginState.PHONE -> {
                loginState = LoginState.QUICK
                view.showQuickLogin()
            }
            LoginState.QUICK -> {
                loginState = LoginState.PHONE
                view.showPhoneLogin()
            }
            // Phone-only mode never switches; it only shows the phone-only layout again.
            LoginState.PHONE_ONLY -> view.showPhoneLoginOnly()
        }
    }

    /**
     * 用户 短信登录 发送验证码
     */
    fun personSendSms() {
        // An invalid number returns before the button enters its loading state or the timer
        // starts.
        if (!MatchUtils.isPhoneNum(view.getInputPhone())) {
            view.showToast("请输入正确手机号")
            return
        }
        view.showSmsCountDownLoading()
        GlobalScope.launch {
            val phone = view.getInputPhone()
            val sMsg = dataRepository.requestSendSms(
                phone,
                oneClickUnavailableType,
                oneClickUnavailableMsg
            )
            // 发送短信验证码埋点
            cosBuriedPoint.send(Login().sendSmsCode(
                phone,
                oneClickUnavailableType,
                oneClickUnavailableMsg
            ))
            // View updates run on the main dispatcher. The countdown starts only on success;
            // otherwise the button is reset at once, and either the violation view or a toast is
            // shown.
            launch(Dispatchers.Main) {
                if (sMsg is Resource.Success) {
                    smsDownTimer.start()
                } else {
                    view.showSmsCountDownFinish()
                    if (isViolationUser(sMsg.status)) {
                        view.showViolationUser(sMsg.message)
                    } else {
                        view.showToast(sMsg.safeErrorMessage)
                    }
                }
            }
        }
    }


    /**
     * 用户 短信登录
     */
    fun personPhoneLogin(phone: String, verifyCode: String) {
        // The checks stop at the first failure, in order: empty phone, malformed number, then
        // empty code, each with its own toast.
        if (TextUtils.isEmpty(phone)) {
            view.showToast("请输入手机号")
            return
        }
        if (!MatchUtils.isPhoneNum(view.getInputPhone())) {
            view.showToast("请输入正确手机号")
            return
        }
        if (TextUtils.isEmpty(verifyCode)) {
            view.showToast("请输入验证码")
            return
        }

        Log.i("----->", "personPhoneLogin")


        view.showLoading()
        // loginResult switches to the main dispatcher itself, so it can be called from this
        // background coroutine.
        GlobalScope.launch {
            val result = dataRepository.requestPhoneLogin(phone, verifyCode)
            loginResult(result)
        }
    }

    /**
     * 用户 一键快捷登录
     */
    fun personQuickLogin(operatorToken: String, type: QuickLoginType) {
        view.showLoading()
        GlobalScope.launch {
            // The enum selects the backend endpoint for the operator token. Passing the type on
            // makes loginResult label the attempt as a one-click login.
            val result = when (type) {
                QuickLoginType.CMCC ->
                    dataRepository.requestOperatorLogin(operatorToken)
                QuickLoginType.WCDMA ->
                    dataRepository.requestUnicomOperatorLogin(operatorToken)
            }
            loginResult(result, type)
        }
    }

    /**
     * In the shown callers, type is null only for phone login; it selects the label sent with the
     * success or failure tracking event.
     */
    fun loginResult(result: Resource<*>, type: QuickLoginType? = null) {
        GlobalScope.launch(Dispatchers.Main) {
            view.hideLoading()
            // A logged-off or logoff-protected account stops here after its dialog is shown,
            // before any token is stored.
            if (logoffResult(result)) {
                return@launch
            }
            val method = when (type) {
                null -> "手机号登录"
                else -> "一键登录"
            }
            // If data is non-null but not a LoginDTO.Login, neither branch runs and only the
            // loading indicator is hidden.
            if (result.data is LoginDTO.Login) {
                // 登录成功埋点
                cosBuriedPoint.send(Login().loginSuccess(method))
                GlobalRepository.loginInfo.postValue(result.data)
                val loginData = result.data
                val loginToken = UserPO(
                    token = loginData.token,
                    market = loginData.userLoginInfo.marketName
                )
                // The token is persisted in the repository and mirrored into userViewModel before
                // the rental data, encrypted data and success UI are handled.
                dataRepository.saveUserPO(loginToken)
                userViewModel.save(loginToken)

                saveBluetoothUserData(loginData)

                dataRepository.saveEncryptInfo(loginData.userEncryptData, loginData.orderEncryptData)
                val message = result.safeSuccessMessage
                view.showToast(message)
                view.showLoginSuccess()
                GlobalRepository.clearData()
                loginData.userCode?.let { userViewModel.saveUserCode(it) }
                // 用户登录，退出客服的账号
                Unicorn.logout()

                userViewModel.fetchUaidToken("LOGIN")


            } else if (result.data == null) {
                cosBuriedPoint.send(Login().loginFailed(method, result.safeErrorMessage))
                // A status containing "violation_user" shows the violation view with the server
                // message instead of a toast.
                if (isViolationUser(result.status)) {
                    view.showViolationUser(result.message)
                } else {
                    view.showToast(result.safeErrorMessage)
                }
            }
        }
    }

    /**
     * 登录结果，账号注销状态 拦截登录的处理
     */
    private fun logoffResult(result: Resource<*>): Boolean {
        // True tells loginResult to stop after the logoff dialog has been shown.
        return if (result.status == LoginAbnormalType.USER_LOGOFF.value
            || result.status == LoginAbnormalType.USER_LOGOFF_PROTECT.value
        ) {
            view.showLogoffDialog(result)
            true
        } else {
            false
        }
    }

    /**
     * 保存蓝牙所需数据
     */
    private fun saveBluetoothUserData(data: LoginDTO.Login) {
        // Only the first cached rental is saved. A null or empty rentListCache returns early and
        // overwrites nothing.
        val info = data.rentListCache?.getOrNull(0) ?: return
        dataRepository.saveBluetoothUserToken(info.userToken)
        dataRepository.saveOrderId(info.rentNo)
        dataRepository.saveOrderCompanyId(info.companyId)
        dataRepository.saveBluetoothCapacityList(info.capacityList)
        // A null bleExtVal is stored as an empty string.
        dataRepository.saveBluetoothBleExtVal(info.bleExtVal ?: "")
    }

    /**
     * Cancels the SMS countdown so that it stops calling onTick and onFinish on the view.
     */
    fun clean() {
        smsDownTimer.cancel()
    }

    /**
     * This is a substring match, so any status containing "violation_user" counts; a null status
     * gives false.
     */
    fun isViolationUser(error: String?): Boolean = error?.contains("violation_user") == true

    /**
     * 获取客服电话号码
     */
    fun fetchFaqPhone() {
        // Runs on an IO coroutine. A null or empty phone number does nothing, and the trailing
        // Unit makes the lambda's result Unit.
        CoroutineScope(Dispatchers.IO)
            .launch {
                val phone = dataRepository.getFaqPhone()
                if (!phone.isNullOrEmpty()) {
                    view.callFaq(phone)
                }
                Unit
            }
    }

    /**
     * 用户 撤销注销申请
     */
    fun fetchCancelCancellation(cancelToken: String) {
        GlobalScope.launch {
            val result = dataRepository.fetchCancelCancellation(cancelToken)
            launch(Dispatchers.Main) {
                if (result is Resource.Success) {
                    // Uses the server message, or a fixed confirmation text when that message is
                    // null or empty.
                    view.showToast(
                        result.message.takeIf { !it.isNullOrEmpty() }
                            ?: "您已取消注销申请，您的账号已恢复使用。"
                    )
                    view.clearInputCode()
                } else if (result is Resource.DataError) {
                    view.showToast(result.safeErrorMessage)
                }
            }
        }
    }

}
