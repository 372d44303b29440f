/*
 * Each call runs the owner producer again and returns that owner's ViewModelStore, so the owner is
 * looked up only when needed.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
