/*
 * Returns a dialog callback that ignores its dialog and reloads the order list.
 */
package cn.net.evdavan.ui.component.home

import android.app.Dialog

internal fun freezeTipsCallback(fragment: HomeFragment): (Dialog) -> Unit = { _ ->
    fragment.orderViewModel.fetchOrderList()
}
