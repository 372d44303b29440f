/*
 * Resolves the owner through ownerProducer on every call and returns that owner's ViewModelStore.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
