/*
 * Kinds of battery exchange, including door selection and NFC.
 */
package cn.net.evdavan.ui.component.battery

enum class ExchangeType {
    NORMAL,

    HOME_NORMAL,

    NO_CODE,

    /**
     * 选择仓门换电
     */
    SELECT_DOOR,

    /**
     * NFC换电
     */
    NFC
}
