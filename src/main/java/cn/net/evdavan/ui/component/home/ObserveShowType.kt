/*
 * Returns a callback that passes each selected show type to the fragment's handler.
 */
package cn.net.evdavan.ui.component.home

internal fun currentSelectTypeObserver(receiver: HomeFragment): (HomeShowType) -> Unit = { showType ->
    receiver.observeShowType(showType)
}
