/*
 * Calls ownerProducer on every invoke and returns that owner's ViewModelStore, so the owner is
 * resolved late and nothing is cached here.
 */
package cn.net.evdavan.ui.component.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class `NoCodePlaceOrderFragment$special$$inlined$viewModels$default$2`(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
