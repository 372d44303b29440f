/*
 * Pairs each operation constant with the string held in its value.
 */
package cn.net.evdavan.ui.component

enum class TakeOperateValueEnum(val value: String){
    HOME("home"),
    OFF_LEASE("blockOrderDialogConfirm"),
    CALL_FAQ("callFaq"),                               // 呼叫客服
}
