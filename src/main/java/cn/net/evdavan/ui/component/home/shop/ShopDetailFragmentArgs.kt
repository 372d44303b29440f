/*
 * Carries the optional selected ShopOutlet between navigation destinations by writing it into a
 * Bundle under the key "selectShop" and reading it back. toBundle chooses Parcelable or
 * Serializable storage based on what ShopOutlet implements, and fromBundle reverses it. When
 * reading, a missing key yields null, while a present key requires ShopOutlet to implement one of
 * the two interfaces.
 */
package cn.net.evdavan.ui.component.home.shop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import java.io.Serializable

data class ShopDetailFragmentArgs(
    val selectShop: ShopOutlet? = null
) : NavArgs {
    @SuppressWarnings("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If ShopOutlet implements neither interface, nothing is written, so fromBundle later
        // reads the missing key as null instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
            result.putParcelable("selectShop", this.selectShop as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
            result.putSerializable("selectShop", this.selectShop as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("CheckResult")
        fun fromBundle(bundle: Bundle): ShopDetailFragmentArgs {
            // The class loader is set before reading so that a parcelled ShopOutlet can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(ShopDetailFragmentArgs::class.java.classLoader)
            val __selectShop : ShopOutlet?
            if (bundle.containsKey("selectShop")) {
                if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java) ||
                    Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
                    __selectShop = bundle.get("selectShop") as ShopOutlet?
                } else {
                    throw UnsupportedOperationException(ShopOutlet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectShop = null
            }
            return ShopDetailFragmentArgs(__selectShop)
        }
    }
}
