/*
 * Carries the one required url argument of the write-off screen, written to and read from a Bundle
 * under the key "url".
 */
package cn.net.evdavan.ui.component.usercenter.writeoff

import android.os.Bundle
import androidx.navigation.NavArgs

data class WriteOffFragmentArgs(
    val url: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WriteOffFragmentArgs {
            bundle.setClassLoader(WriteOffFragmentArgs::class.java.classLoader)
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            return WriteOffFragmentArgs(url)
        }
    }
}
