/*
 * Pairs each of three operations with its string value.
 */
package cn.net.evdavan.ui.component.web

enum class TakeOperateValueEnum(val value: String) {

    HOME("home"),
    OFF_LEASE("blockOrderDialogConfirm"),
    CALL_FAQ("callFaq"),
}
