/*
 * Enum of two constants, CMCC and WCDMA, carrying no fields.
 */
package cn.net.evdavan.ui.component.login

enum class QuickLoginType {
    CMCC, WCDMA
}
