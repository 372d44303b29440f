/*
 * Builds login-page statistics events on the fields inherited from Base: every builder sets the
 * type to "login_page", an event name and an optional JSON parameter, then returns the same
 * instance so calls can be chained.
 */
package cn.net.evdavan.util.statistics.page

import org.json.JSONObject

/**
 * Events of the login page.
 */
class Login : Base() {

    /**
     * A null param leaves accessParam null rather than an empty JSON string.
     */
    private fun event(name: String, param: JSONObject? = null): Login {
        type = "login_page"
        event = name
        accessParam = param?.toString()
        return this
    }

    fun openLoginPage(): Login = event("open")

    fun closeLoginPage(): Login = event("close")

    fun onClickLoginBtn(): Login = event("login_click")

    fun oneClickInitFailed(msg: String): Login =
        event("one_click_init_failed", JSONObject().put("msg", msg))

    fun oneClickLoginAuthFailed(msg: String): Login =
        event("one_click_auth_failed", JSONObject().put("msg", msg))

    /** [unavailableType] and [unavailableMsg] say why one-click login was not used, if known. */
    fun sendSmsCode(phone: String, unavailableType: String?, unavailableMsg: String?): Login =
        event(
            "send_sms_code",
            JSONObject().put("phone", phone).put("unavailableType", unavailableType)
                .put("unavailableMsg", unavailableMsg)
        )

    /**
     * Success and failure share the event name "login"; only result, and resultParam on failure,
     * tells them apart.
     */
    fun loginSuccess(method: String): Login {
        event("login", JSONObject().put("method", method))
        result = "success"
        return this
    }

    fun loginFailed(method: String, msg: String): Login {
        event("login", JSONObject().put("method", method))
        result = "fail"
        resultParam = msg
        return this
    }
}
