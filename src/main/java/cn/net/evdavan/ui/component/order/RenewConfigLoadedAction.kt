/*
 * Callback run when the agreement config for renewal has loaded. It hides the global loading,
 * reads the current order detail from the view model and, for renting or overdue orders, fetches
 * the shop's battery goods types with RenewGoodsTypeAction as the next step; any other state goes
 * straight to the proxy's config check.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.util.hideGlobalLoading

class RenewConfigLoadedAction(
    private val fragment: OrderDetailFragment,
    private val proxy: OrderDetailFragment.EventProxy,
    private val rentNo: String,
) : (AgreementConfigDTO.AgreementConfig?) -> Unit {
    override fun invoke(agreementConfig: AgreementConfigDTO.AgreementConfig?) {
        fragment.hideGlobalLoading()
        val orderDetail = fragment.orderDetailViewModel.orderDetail.value
        val currentState = orderDetail?.combineStatus

        // A null order detail gives a null state, which falls to the else branch.
        if (currentState == OrderState.RENTING || currentState == OrderState.OVERDUE) {
            val isOpenNoCode = agreementConfig?.openNoCode == true

            val codeNo = if (isOpenNoCode) "noCode" else ""

            // The !! holds because reaching this branch needs a non-null combineStatus, which
            // needs a non-null orderDetail.
            val goodsTypeId = orderDetail!!.goodsTypeId

            //拉取电池类型
            fragment.orderViewModel.fetchRentGoodsType(
                shopId = orderDetail.shopId ?: "",
                goodsTypeId = goodsTypeId ?: "",
                isOpenNoCode = codeNo,
                onLoaded = RenewGoodsTypeAction(
                    fragment = fragment,
                    proxy = proxy,
                    rentNo = rentNo,
                    config = agreementConfig,
                    goodsTypeId = goodsTypeId,
                    isOpenNoCode = isOpenNoCode
                )
            )
        } else {
            //非租赁中或超期中，检查配置
            proxy.checkAgreementConfig(rentNo, agreementConfig)
        }
    }
}
