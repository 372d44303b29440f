/*
 * Positive-button handler for the battery type picker in the renewal flow. It looks up the picked
 * battery by index; picking the current type restarts the agreement config check, otherwise it
 * either navigates to the H5 no-code renewal page or opens the agreement page with the picked
 * battery.
 */
package cn.net.evdavan.ui.component.order

import androidx.appcompat.app.AppCompatDialog
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.safeNavigate

class RenewBatteryPickedAction(
    private val goodsType: ShopGoodsTypeDTO.ShopGoodsType,
    private val goodsTypeId: String?,
    private val proxy: OrderDetailFragment.EventProxy,
    private val rentNo: String,
    private val config: AgreementConfigDTO.AgreementConfig?,
    private val isOpenNoCode: Boolean?,
    private val fragment: OrderDetailFragment
) : (AppCompatDialog, String, Int) -> Unit {
    override fun invoke(dlg: AppCompatDialog, msg: String, index: Int) {
        // index comes from the picker list, which RenewGoodsTypeAction builds from
        // goodsType.battery in the same order, so it selects the matching entry.
        val selectGoods = goodsType.battery[index]
        if (goodsTypeId == selectGoods.code) {
            //不能跳同类型，检查配置重新开始
            proxy.checkAgreementConfig(rentNo, config)
        } else {
            // Only an explicit true opens the H5 page; null counts as off.
            if (isOpenNoCode == true) {
                //跳h5续租页
                val args = OrderDetailFragmentDirections.actionOrderDetailFragmentToH5LeaseOrderFragment(
                    path = H5BusinessType.NoCodeRenewal(),
                    rentNo = rentNo,
                    batteryTypeCode = selectGoods.code
                )
                fragment.findNavController().safeNavigate(args)
            } else {
                proxy.goAgreementPage(
                    rentNo,
                    null,
                    config?.signTimes ?: 0,
                    selectGoods,
                    true
                )
            }
        }
    }
}
