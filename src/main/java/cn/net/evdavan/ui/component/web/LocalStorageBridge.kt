/*
 * Backs a web page's localStorage-style calls with a private SharedPreferences file named by
 * COS_BIKE_WEB_SP. setItem writes each key of a JSON object, getItem reads one key and removeItem
 * deletes one, with each write committed synchronously. Reads depend on DataRepository.userToken:
 * while it is empty, every read returns "".
 */
package cn.net.evdavan.ui.component.web

import android.content.Context
import android.content.SharedPreferences
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import cn.net.evdavan.repository.DataRepository
import org.json.JSONObject

const val COS_BIKE_WEB_SP = "cos_bike_web_sp"

class LocalStorageBridge(fragment: Fragment) : BaseBridge(fragment) {

    private val sharedPref: SharedPreferences =
        fragment.requireContext()
            .getSharedPreferences(COS_BIKE_WEB_SP, Context.MODE_PRIVATE)

    @JavascriptInterface
    fun setItem(arg: Any?) {
        try {
            val json = JSONObject(arg.toString())
            for (key in json.keys()) {
                // A non-string value throws at the cast and the catch below logs it, so keys
                // written before it stay saved and later keys are skipped.
                save(key, (json.get(key) as String))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun getItem(arg: Any?): Any = get(arg as? String)

    @JavascriptInterface
    fun removeItem(arg: Any?) {
        remove(arg as? String)
    }

    fun save(key: String, value: String): Boolean {
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putString(key, value)
        return editor.commit()
    }

    private operator fun get(key: String?): String {
        // Any read made while the token is empty also deletes the stored APP_USER_TOKEN entry,
        // whatever key was asked for.
        if (DataRepository.userToken.isEmpty()) {
            remove("APP_USER_TOKEN")
            return ""
        }
        // A missing key yields the "" default.
        return sharedPref.getString(key, "") ?: ""
    }

    private fun remove(key: String?): Boolean {
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.remove(key)
        return editor.commit()
    }

}
