/*
 * Lets page JavaScript control web windows. setGoBack and resetGoBack store or clear a
 * page-supplied name in goBackFunc. close pops the navigation back stack on the UI thread. open
 * parses a JSON argument into WindowOpen, chooses NavOptions from its option, and pushes a new
 * web_native_fragment carrying the url.
 */
package cn.net.evdavan.ui.component.web

import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import org.json.JSONObject

class WindowBridge(fragment: Fragment) : BaseBridge(fragment) {

    /**
     * Holds the String given to setGoBack. It becomes null after resetGoBack, or when the argument
     * was not a String.
     */
    var goBackFunc: String? = null

    data class WindowOpen(val url: String, val windowId: String?, val option: String?)

    @JavascriptInterface
    fun setGoBack(arg: Any?) {
        goBackFunc = arg as? String
    }

    @JavascriptInterface
    fun resetGoBack(arg: Any?) {
        goBackFunc = null
    }

    @JavascriptInterface
    fun close(arg: Any?) {
        fragment.activity?.runOnUiThread {

            fragment.findNavController().popBackStack()
        }
    }

    // arg: {url, windowId, option}; option "redirect" replaces the current web page
    @JavascriptInterface
    fun open(arg: Any?) {
        tryBlock {
            // A JSONObject is turned back into text before parsing. Any other argument is cast to
            // String, so a non-String becomes null.
            val open = arg.let {
                try {
                    when (it) {
                        is JSONObject -> gson.fromJson(it.toString(), WindowOpen::class.java)
                        else -> gson.fromJson(arg as? String, WindowOpen::class.java)
                    }
                } catch (e: Exception) {
                    // Any parse exception yields null, and then nothing is navigated.
                    null
                }
            }
            // With "redirect", popping up to web_native_fragment inclusive removes the current web
            // page before the new one is pushed, so going back skips it. Any other option, or
            // none, stacks the new page on top.
            val options = when (open?.option) {
                "redirect" -> NavOptions
                    .Builder()
                    .setPopUpTo(R.id.web_native_fragment, true)
                    .build()

                else -> null
            }
            if (open != null) fragment.findNavController().navigate(
                R.id.web_native_fragment, Bundle().also {
                    // Only url is put in the destination's arguments, under the key "url".
                    it.putString("url", open.url)
                }, options
            )
        }
    }
}
