/*
 * Enum of four constants, HOME, ORDER, CABINET and WIRE, with no fields.
 */
package cn.net.evdavan.ui.component

enum class EnterFaqType{
    HOME,ORDER,CABINET,WIRE
}
