/*
 * Abstracts an operator one-click login SDK: preLogin reports whether one-click login is
 * available, initUI configures the authorization page, login runs authorization and reports back
 * through optional callbacks, and quit closes the page.
 */
package cn.net.evdavan.ui.component.login

import android.content.Context
import android.view.View

interface IOperatorLogin {
    val operatorLoginType : QuickLoginType
    fun preLogin(context: Context, callback: (Boolean, String) -> Unit)
    fun initUI(
        context: Context,
        contextView: View,
        quickLoginNumberX: Int,
        quickLoginNumberY: Int,
        phoneLineY: Int,
        backPressed: () -> Unit
    )
    /**
     * All three callbacks default to null, so an implementation invokes only the ones that were
     * supplied.
     */
    fun login(
        context: Context,
        successCallback: ((String) -> Unit)? = null,
        reset: ((String) -> Unit)? = null,
        fail: ((String) -> Unit)? = null
    )
    fun quit(context: Context)
}
