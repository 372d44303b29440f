package cn.net.evdavan.ui.component

/**
 * 扫码业务场景
 */
enum class ScanSource {
    //点击首页兑换按钮的扫码
    HOME_EXCHANGE,
}
