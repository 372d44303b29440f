/*
 * Gets the view model store from whatever owner the wrapped producer returns at call time.
 */
package cn.net.evdavan.ui.component.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer1(private val ownerProducer: () -> Any?) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // A null or non-owner result makes the cast throw.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }

}
