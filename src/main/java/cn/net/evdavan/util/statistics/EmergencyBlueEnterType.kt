/*
 * Enum of twelve constants with no fields; three of them pair a plain name with a variant ending
 * in _COMMAND.
 */
package cn.net.evdavan.util.statistics

enum class EmergencyBlueEnterType{
    ORDER,SCAN,CABINET_OFFLINE,CHANGE_RESULT,BLOCK_CHANGE_RESULT,NO_QR,
    NO_QR_SEND_COMMAND,SELF_EXCHANGE,SELF_EXCHANGE_COMMAND,
    NO_FULL_BATTERY_SELF_EXCHANGE,NO_FULL_BATTERY_SELF_EXCHANGE_COMMAND,
    RECOMMEND_CABINET
}
