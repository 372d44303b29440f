/*
 * Builds a callback that forwards each close-order resource unchanged to observeCloseOrder.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.remote.Resource

internal fun closeOrderObserver(fragment: HomeFragment): (Resource<Any>) -> Unit = { resource ->
    fragment.observeCloseOrder(resource)
}
