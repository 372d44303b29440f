/*
 * Declares the screen operations that LoginViewPresenter calls to drive the login UI: switching
 * between one-click and SMS login, the SMS countdown, loading states, toasts and dialogs, and
 * reading the typed phone number.
 */
package cn.net.evdavan.ui.component.login

import cn.net.evdavan.repository.remote.Resource

interface ILoginView {
    fun measureLoginView()
    fun clearInputCode()
    fun showSmsCountDown(second: Int)
    fun showSmsCountDownFinish()
    fun showSmsCountDownLoading()
    fun showSmsLoading()
    fun initQuickLogin()
    fun showQuickLogin()
    /**
     * The callback receives whether one-click login is supported and a message, which the
     * presenter records when it is not supported.
     */
    fun preQuickLogin(callback: (Boolean, String) -> Unit)
    fun showPhoneLogin()
    fun showPhoneLoginOnly()
    fun hideLoading()
    fun showLoading()
    fun getInputPhone() : String
    fun showDeviceId(deviceId : String)
    fun callFaq(phone : String)
    fun showToast(message : String)
    fun showLogoffDialog(result : Resource<*>)
    fun showLoginSuccess()
    fun showViolationUser(title : String?)
}
