package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.remote.Resource

internal class CloseOrderObserver(private val fragment: HomeFragment) : (Resource<Any>) -> Unit {

    /**
     * The payload is typed Any; the resource is forwarded without inspecting its data.
     */
    override fun invoke(resource: Resource<Any>) {
        fragment.observeCloseOrder(resource)
    }
}
