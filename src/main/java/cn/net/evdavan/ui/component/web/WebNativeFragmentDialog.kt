/*
 * Shows the web page in a full-screen, untitled dialog with a transparent, undimmed background and
 * passes its lifecycle on to an injected WebNativeProxy. onCreateView inflates the binding and
 * registers this dialog as the proxy's provider before it makes any other proxy call. The proxy
 * can then reach the fragment, web view and title bar through the IWebNativeProvider methods. Each
 * later callback calls super first and then the proxy method with the same name.
 */
package cn.net.evdavan.ui.component.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import cn.net.evdavan.R
import cn.net.evdavan.databinding.TransparentFragmentDialogBinding
import cn.net.evdavan.library.dsbridge.DWebView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class WebNativeFragmentDialog : Hilt_WebNativeFragmentDialog(), IWebNativeProvider {
  /**
   * Hilt injects this when the fragment is attached, so it is already set when onCreateView uses
   * it.
   */
  @Inject
  lateinit var proxy: WebNativeProxy

  lateinit var binding: TransparentFragmentDialogBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = TransparentFragmentDialogBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = this
    // The provider is assigned before any other proxy call, so those calls can reach this dialog's
    // views.
    proxy.provider = this
    proxy.onCreateView(binding.titleBar.rlClose)
    return binding.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style is set in onCreate, so it is in place before the dialog is built.
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen)
  }

  override fun onStart() {
    super.onStart()
    val window = dialog?.window
    val lp = window?.attributes
    // The attributes object is changed in place, and only the assignment back to the window
    // applies the zero dim.
    lp?.dimAmount = 0.0f
    // Colour 0 is fully transparent, so whatever lies behind the dialog shows through the page
    // area.
    binding.webview.setBackgroundColor(0)
    binding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    window?.attributes = lp
    proxy.onStart()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    proxy.onViewCreated()
  }

  override fun onPause() {
    super.onPause()
    proxy.onPause()
  }

  override fun onDestroy() {
    super.onDestroy()
    proxy.onDestroy()
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    proxy.onHiddenChanged(hidden)
  }

  override fun fragment(): Fragment {
    return this
  }

  override fun webView(): DWebView {
    // This works only after onCreateView has set binding; before that, the lateinit access throws.
    return binding.webview
  }

  override fun titleBar(): View {
    return binding.titleBar.root
  }

  override fun setTitle(title: String?) {
    binding.title = ""
  }
}
