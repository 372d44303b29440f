/*
 * Creates a help-pay order, optionally after signing an agreement, and publishes each resource the
 * create flow emits into helpPayOrderCreatePrivate for observers of the view model.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.body.PayInfoBody
import cn.net.evdavan.repository.entity.dto.SignAgreeDTO
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.collect

suspend fun PlaceOrderViewModel.fetchHelpPayOrderCreate(isSignAgree: Boolean?, payInfoBody: PayInfoBody) {
    // Sign the agreement first when requested and carry its protocol number into the order
    if (isSignAgree == true) {
        val resourceSongAgree = dataRepository.fetchNoCodeSignAgree(getSignAgreeRequestBody())
        // A signing error shows a toast and returns, so no order request is sent.
        if (resourceSongAgree is Resource.DataError) {
            globalRepository.showToast(resourceSongAgree.safeErrorMessage)
            return
        }
        // Any other signing result, including success with null data, leaves protocolNo unchanged
        // and still creates the order.
        if (resourceSongAgree is Resource.Success && resourceSongAgree.data != null) {
            payInfoBody.protocolNo = (resourceSongAgree.data as SignAgreeDTO.SignAgree).protocolNo
        }
    }
    dataRepository.fetchHelpPayOrderCreate(payInfoBody).collect { resource ->
        helpPayOrderCreatePrivate.value = resource
    }
}
