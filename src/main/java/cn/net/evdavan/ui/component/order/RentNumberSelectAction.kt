/*
 * Turns a picked row into min.element + index for setSelectRentDate; min is read at pick time, so
 * min 3 and row 2 give 5.
 */
package cn.net.evdavan.ui.component.order

import androidx.appcompat.app.AppCompatDialog
import kotlin.jvm.internal.Ref

internal class RentNumberSelectAction(
        private val proxy: PlaceOrderFragment.ClickProxy,
        private val min: Ref.IntRef
) : (AppCompatDialog, String, Int) -> Unit {
    override fun invoke(dialog: AppCompatDialog, label: String, index: Int) {
        proxy.fragment.placeOrderViewModel.setSelectRentDate(min.element + index)
    }
}
