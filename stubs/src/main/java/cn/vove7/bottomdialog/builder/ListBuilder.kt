// Stand-in for BottomDialog's list content (cn.vove7.bottomdialog.builder), which the registry does
// not serve.
package cn.vove7.bottomdialog.builder

import cn.vove7.bottomdialog.BottomDialog
import cn.vove7.bottomdialog.BottomDialogBuilder
import cn.vove7.bottomdialog.util.ObservableList

/** One row per item; onItemClick gets the dialog, the row's position, its text and whether it was a long press. */
fun BottomDialogBuilder.mutableList(
    items: ObservableList<String>,
    onItemClick: (dialog: BottomDialog, position: Int, item: String, longClick: Boolean) -> Unit
) {
    this.items = items
    this.onItemClick = onItemClick
}
