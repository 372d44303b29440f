/*
 * Binding outcomes: Success and Fail take an optional message, while NotLogin and Init always
 * carry an empty one.
 */
package cn.net.evdavan.ui.component.extend

sealed class ExtendBindStatus(val message: String) {
    class Success(message: String = "") : ExtendBindStatus(message)
    class Fail(message: String = "") : ExtendBindStatus(message)
    class NotLogin : ExtendBindStatus("")
    class Init: ExtendBindStatus("")
}
