/*
 * Enum of three constants, PHONE, QUICK and PHONE_ONLY, with no fields.
 */
package cn.net.evdavan.ui.component.login

enum class LoginState {
    PHONE, QUICK, PHONE_ONLY
}
