/*
 * Three named request states with no behavior of their own.
 */
package cn.net.evdavan.ui.component.home

enum class HomeUrlRequestState {
    INIT, BLOCKING, PASS
}
