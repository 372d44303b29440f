/*
 * Enum of two constants, SESSION and TIME_LINE, carrying no fields.
 */
package cn.net.evdavan.ui.component.share

enum class ShareChannel{
    SESSION,TIME_LINE
}
