/*
 * Calls the owner producer on each call and returns that owner's ViewModelStore, so the owner is
 * resolved only when needed.
 */
package cn.net.evdavan.ui.component.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider2(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
