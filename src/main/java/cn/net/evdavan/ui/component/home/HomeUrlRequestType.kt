package cn.net.evdavan.ui.component.home

/**
 * 三个请求标志位
 */
enum class HomeUrlRequestType {
    /**
     * 支持Nfc
     */
    NFC_SUPPORT,

    /**
     * 订单业务
     */
    ORDER_LIST,

    /**
     * 位置
     */
    LOCATION,
}
