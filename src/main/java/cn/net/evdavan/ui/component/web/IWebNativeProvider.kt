/*
 * Lets code reach a host's web view, title bar and fragment, and set its title.
 */
package cn.net.evdavan.ui.component.web

import android.view.View
import androidx.fragment.app.Fragment
import cn.net.evdavan.library.dsbridge.DWebView

interface IWebNativeProvider {
    fun webView(): DWebView
    fun setTitle(title: String?)
    fun titleBar(): View
    fun fragment(): Fragment
}
