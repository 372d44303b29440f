/*
 * Gives web pages a key/value store held only in memory. setItem stores every string value of a
 * JSON object, and a non-string value stops the loop at that key. getItem returns "" when nothing
 * is stored under the key, and removeItem deletes one key. get() lazily creates one instance and
 * returns it on each later call.
 */
package cn.net.evdavan.ui.component.web

import android.webkit.JavascriptInterface
import org.json.JSONObject

class SessionStorageBridge {

    @JavascriptInterface
    fun setItem(arg: Any?) {
        try {
            val json = JSONObject(arg.toString())
            for (key in json.keys()) {
                sessionMap[key] = json.get(key) as String
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun getItem(arg: Any?): Any {
        return sessionMap[arg as? String ?: ""] ?: ""
    }

    @JavascriptInterface
    fun removeItem(arg: Any?) {
        sessionMap.remove(arg as? String)
    }

    companion object {
        private var sSessionStorage //单例对象
                : SessionStorageBridge? = null

        /**
         * The map lives in the companion, so every instance shares it, including any built with
         * the constructor, and it lasts as long as the process.
         */
        private val sessionMap: MutableMap<String, String> = mutableMapOf()

        private fun getInstance(): SessionStorageBridge? {
            if (sSessionStorage == null) {
                sSessionStorage = SessionStorageBridge()
            }
            return sSessionStorage
        }

        /**
         * 获取单例对象
         */
        fun get(): SessionStorageBridge {
            return getInstance()!!
        }
    }
}
