/*
 * Dialog callback that forwards a click to the proxy's agreement page for one rent number.
 */
package cn.net.evdavan.ui.component.order

import android.app.Dialog
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO

class CheckAgreementConfigDialogAction(
    private val proxy: OrderDetailFragment.EventProxy,
    private val rentNo: String,
    private val config: AgreementConfigDTO.AgreementConfig,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // A null signTimes in the config is passed on as 0, and the second argument is always
        // null.
        proxy.goAgreementPage(rentNo, null, config.signTimes ?: 0)
    }

}
