/*
 * Each call asks ownerProducer for an owner anew and returns that owner's ViewModelStore, so the
 * owner is resolved lazily.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class NestedOwnerViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
