/*
 * Carries the optional rent number for the user center screen. It is packed into a Bundle under
 * the key "rentNo" and read back from one.
 */
package cn.net.evdavan.ui.component.usercenter

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserCenterFragmentArgs(
    val rentNo: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserCenterFragmentArgs {
            bundle.setClassLoader(UserCenterFragmentArgs::class.java.classLoader)
            val __rentNo : String?
            if (bundle.containsKey("rentNo")) {
                __rentNo = bundle.getString("rentNo")
            } else {
                __rentNo = null
            }
            return UserCenterFragmentArgs(__rentNo)
        }
    }
}
