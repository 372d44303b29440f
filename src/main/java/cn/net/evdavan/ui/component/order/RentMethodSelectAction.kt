/*
 * Maps a picked dialog row to the rent method at the same index in the rent type's list.
 */
package cn.net.evdavan.ui.component.order

import androidx.appcompat.app.AppCompatDialog
import cn.net.evdavan.repository.entity.RentType

internal class RentMethodSelectAction(
    private val proxy: PlaceOrderFragment.ClickProxy,
    private val rentType: RentType
) : (AppCompatDialog, String, Int) -> Unit {
    override fun invoke(dialog: AppCompatDialog, label: String, index: Int) {
        // An index beyond the list throws.
        proxy.fragment.placeOrderViewModel.setSelectRentMethod(rentType.rentMethodList[index])
    }
}
