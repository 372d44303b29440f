/*
 * Shows a network error panel whose inflated layout sends its clicks through a ClickProxy. Reload
 * and FAQ clicks go to listeners the host assigns, while the diagnostics click opens
 * NetDiagnosticsActivity directly.
 */
package cn.net.evdavan.ui.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import cn.net.evdavan.databinding.NetErrorViewBinding
import cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsActivity

class NetErrorView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : RelativeLayout(context, attributeSet) {

    var binding = NetErrorViewBinding.inflate(LayoutInflater.from(context)).also {
        addView(it.root)
        // The proxy reads the listener fields only when a click happens, so listeners assigned
        // after construction are the ones invoked.
        it.clickProxy = ClickProxy()
    }

    /**
     * These default to no-ops, so a click before the host assigns a listener does nothing.
     */
    var reloadListener: () -> Unit = {}
    var callFaqListener: () -> Unit = {}

    inner class ClickProxy {
        fun reload() {
            reloadListener.invoke()
        }

        fun gotoNetDiagnosticsActivity() {
            Intent(context, NetDiagnosticsActivity::class.java).also {
                context.startActivity(it)
            }
        }

        fun callFaq() {
            callFaqListener.invoke()
        }
    }
}
