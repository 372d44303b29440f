/*
 * Callback for the loaded battery goods types during renewal. With more than one battery type it
 * shows a SelectDialog listing each type's display name, and RenewBatteryPickedAction handles the
 * choice; with none, one or a null result it restarts the agreement config check through the
 * proxy.
 */
package cn.net.evdavan.ui.component.order

import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.SelectDialog
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO

class RenewGoodsTypeAction(
    private val fragment: OrderDetailFragment,
    private val proxy: OrderDetailFragment.EventProxy,
    private val rentNo: String,
    private val config: AgreementConfigDTO.AgreementConfig?,
    private val goodsTypeId: String?,
    private val isOpenNoCode: Boolean?,
) : (ShopGoodsTypeDTO.ShopGoodsType?) -> Unit {
    override fun invoke(type: ShopGoodsTypeDTO.ShopGoodsType?) {
        // The null-or-empty check makes type!! hold; a size of 1 counts as no choice, so for
        // example a single battery type goes straight to the config check.
        if (type?.battery.isNullOrEmpty().not() && type!!.battery.size > 1) {
            //有多种电池类型，弹出选择
            val dialog = SelectDialog()
            dialog.show(
                context = fragment.requireActivity(),
                title = "请选择电池型号",
                dataArray = type.battery.map { it.showBatteryType },
                themeColor = ContextCompat.getColor(
                    fragment.requireActivity(),
                    R.color.theme_color
                ),
                positive = RenewBatteryPickedAction(
                    goodsType = type,
                    goodsTypeId = goodsTypeId,
                    proxy = proxy,
                    rentNo = rentNo,
                    config = config,
                    isOpenNoCode = isOpenNoCode,
                    fragment = fragment
                ),
            )
        } else {
            //只有一种，检查配置重新开始
            proxy.checkAgreementConfig(rentNo, config)
        }
    }
}
