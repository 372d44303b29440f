/*
 * Hosts a DWebView screen and passes its lifecycle to an injected WebNativeProxy. onCreateView
 * inflates the binding and registers this fragment as the proxy's provider and as the photo
 * callback. Each later lifecycle event calls super, then the matching proxy method.
 */
package cn.net.evdavan.ui.component.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.net.evdavan.databinding.WebNativeLayoutBinding
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.ui.component.photo.PhotoActivity
import cn.net.evdavan.ui.component.photo.PhotoCallback
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class WebNativeFragment : Hilt_WebNativeFragment(), IWebNativeProvider, PhotoCallback {

    /**
     * This is assigned in onCreateView. Any earlier read, such as through webView() or setTitle(),
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WebNativeLayoutBinding

    @Inject
    lateinit var proxy: WebNativeProxy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebNativeLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // This is set after binding is assigned and before proxy.onCreateView, so the provider
        // methods the proxy may call during that call already have a view to read.
        proxy.provider = this
        proxy.onCreateView(binding.titleBar.rlClose)
        // The callback is registered on the PhotoActivity class rather than an instance, and
        // usePhoto relays each photo result to the proxy.
        PhotoActivity.setPhotoCallback(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        proxy.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        proxy.onStart()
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

    override fun webView(): DWebView = binding.webview

    override fun titleBar(): View = binding.titleBar.root

    override fun fragment(): Fragment = this

    override fun setTitle(title: String?) {
        // The title is passed to the binding's title variable, and null is forwarded unchanged.
        binding.setTitle(title)
    }

    override fun usePhoto(success: Boolean, file: File?, requestCode: Int) {
        proxy.usePhoto(success, file, requestCode)
    }

}
