/*
 * Creates a rent order after an optional agreement signing and stores every resource emitted by
 * the order-create flow in rentCreatePrivate.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.body.PayInfoBody
import cn.net.evdavan.repository.entity.dto.SignAgreeDTO
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.collect

suspend fun PlaceOrderViewModel.fetchNewRentCreate(isSignAgree: Boolean?, payInfoBody: PayInfoBody) {
    // Sign the agreement first when requested and carry its protocol number into the order
    if (isSignAgree == true) {
        val resourceSongAgree = dataRepository.fetchNoCodeSignAgree(getSignAgreeRequestBody())
        // On a signing error the toast is shown and the function returns before any order request.
        if (resourceSongAgree is Resource.DataError) {
            globalRepository.showToast(resourceSongAgree.safeErrorMessage)
            return
        }
        if (resourceSongAgree is Resource.Success && resourceSongAgree.data != null) {
            payInfoBody.protocolNo = (resourceSongAgree.data as SignAgreeDTO.SignAgree).protocolNo
        }
    }
    // collect suspends until the flow completes, so this function returns only after the last
    // resource is stored.
    dataRepository.fetchOrderCreate(payInfoBody).collect { resource ->
        rentCreatePrivate.value = resource
    }
}
