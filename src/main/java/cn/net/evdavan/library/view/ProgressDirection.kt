/*
 * Enum of two directions, each carrying an Int value: CLOCKWISE is 1 and ANTICLOCKWISE is -1.
 */
package cn.net.evdavan.library.view

enum class ProgressDirection(val value: Int) {
    CLOCKWISE(1), ANTICLOCKWISE(-1)
}
