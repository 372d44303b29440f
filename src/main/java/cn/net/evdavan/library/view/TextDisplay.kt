/*
 * Enum of four text display modes, each carrying an Int value from 0 to 3.
 */
package cn.net.evdavan.library.view

enum class TextDisplay(val value: Int) {
    NO_TEXT(0), PROVIDED_TEXT(1), PROGRESS_VALUE(2), PROGRESS_PERCENTAGE(3)
}
