/*
 * Enum of four start positions, each carrying an Int value of 0, 90, 180 or 270.
 */
package cn.net.evdavan.library.view

enum class StartAngle(val value: Int) {
    RIGHT(0), BOTTOM(90), LEFT(180), TOP(270)
}
