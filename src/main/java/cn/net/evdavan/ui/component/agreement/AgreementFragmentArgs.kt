/*
 * Moves the arguments of an agreement screen between a Bundle and a typed, immutable value.
 * toBundle writes every property under a key equal to its property name, and fromBundle reads them
 * back by the same keys. On reading, url and rentType are required, and every other property falls
 * back to the same default the constructor uses. The key names and defaults in both methods must
 * stay in step, or a round trip through a Bundle drops or changes values.
 */
package cn.net.evdavan.ui.component.agreement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import java.io.Serializable

/**
 * url and rentType have no default and must be non-null; the remaining properties are nullable or
 * defaulted, with companyId and shopId using -1 and protocolTimes using 0.
 */
data class AgreementFragmentArgs(
        val url: String,
        val rentType: String,
        val rentNo: String? = null,
        val devId: String? = null,
        val nBTId: String? = null,
        val sourceType: String? = null,
        val shopOutlet: ShopOutlet? = null,
        val batteryGoods: BatteryGoods? = null,
        val newAgree: Boolean = false,
        val needGenerate : Boolean = false,
        val fbctid: Boolean = false,
		val protocolTimes: Int = 0,
		val companyId: Int = -1,
		val shopId: Int = -1
    ) : NavArgs {
        /**
         * The casts to Parcelable and Serializable are guarded at runtime by isAssignableFrom,
         * which the compiler cannot see, so its warning is suppressed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toBundle(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("rentType", this.rentType)
            // Nullable strings are written even when null, so the key exists with a null value;
            // fromBundle turns that into null, the same result as a missing key.
            result.putString("rentNo", this.rentNo)
            result.putString("devId", this.devId)
            result.putString("nBTId", this.nBTId)
            result.putString("sourceType", this.sourceType)
            // Parcelable is preferred over Serializable; if ShopOutlet implements neither, no key
            // is written, and fromBundle later yields null for shopOutlet.
            if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
                result.putParcelable("shopOutlet", this.shopOutlet as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
                result.putSerializable("shopOutlet", this.shopOutlet as Serializable?)
            }
            // BatteryGoods follows the same rule as ShopOutlet: Parcelable first, then
            // Serializable, otherwise the key is left out.
            if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
                result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
                result.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
            }
            result.putBoolean("newAgree", this.newAgree)
            result.putBoolean("needGenerate", this.needGenerate)
            result.putBoolean("fbctid", this.fbctid)
            // Ints are stored unchanged, so a companyId of -1 read back cannot be told apart from
            // the default.
            result.putInt("protocolTimes", this.protocolTimes)
            result.putInt("companyId", this.companyId)
            result.putInt("shopId", this.shopId)
            return result
        }

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): AgreementFragmentArgs {
                // The class loader is set before any read so that Parcelable or Serializable
                // values of the app's own classes can be unmarshalled.
                bundle.classLoader = AgreementFragmentArgs::class.java.classLoader
                val __url : String?
                if (bundle.containsKey("url")) {
                    __url = bundle.getString("url")
                    if (__url == null) {
                        throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
                }
                val __rentType : String?
                if (bundle.containsKey("rentType")) {
                    __rentType = bundle.getString("rentType")
                    if (__rentType == null) {
                        throw IllegalArgumentException("Argument \"rentType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"rentType\" is missing and does not have an android:defaultValue")
                }
                val __rentNo : String?
                if (bundle.containsKey("rentNo")) {
                    __rentNo = bundle.getString("rentNo")
                } else {
                    __rentNo = null
                }
                val __devId : String?
                if (bundle.containsKey("devId")) {
                    __devId = bundle.getString("devId")
                } else {
                    __devId = null
                }
                val __nBTId : String?
                if (bundle.containsKey("nBTId")) {
                    __nBTId = bundle.getString("nBTId")
                } else {
                    __nBTId = null
                }
                val __sourceType : String?
                if (bundle.containsKey("sourceType")) {
                    __sourceType = bundle.getString("sourceType")
                } else {
                    __sourceType = null
                }
                val __shopOutlet : ShopOutlet?
                if (bundle.containsKey("shopOutlet")) {
                    // The type check is repeated on read; UnsupportedOperationException is thrown
                    // only when the key is present and the class is neither Parcelable nor
                    // Serializable.
                    if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java) ||
                            Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
                        // The untyped get is cast afterwards, so a value of another class stored
                        // under this key throws ClassCastException here.
                        __shopOutlet = bundle.get("shopOutlet") as ShopOutlet?
                    } else {
                        throw UnsupportedOperationException(ShopOutlet::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    __shopOutlet = null
                }
                val __batteryGoods : BatteryGoods?
                if (bundle.containsKey("batteryGoods")) {
                    if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java) ||
                            Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
                        __batteryGoods = bundle.get("batteryGoods") as BatteryGoods?
                    } else {
                        throw UnsupportedOperationException(BatteryGoods::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    __batteryGoods = null
                }
                val __newAgree : Boolean
                // A missing key gives false, which matches the constructor default, so a Bundle
                // without flags is read the same as one holding false.
                if (bundle.containsKey("newAgree")) {
                    __newAgree = bundle.getBoolean("newAgree")
                } else {
                    __newAgree = false
                }
                val __needGenerate : Boolean
                if (bundle.containsKey("needGenerate")) {
                    __needGenerate = bundle.getBoolean("needGenerate")
                } else {
                    __needGenerate = false
                }

                val __fbctid: Boolean
                if(bundle.containsKey("fbctid")) {
                  __fbctid = bundle.getBoolean("fbctid")
                } else {
                    __fbctid = false
              }

                val __protocolTimes: Int
                // When protocolTimes is absent it becomes 0, its constructor default.
                if (bundle.containsKey("protocolTimes")) {
                    __protocolTimes = bundle.getInt("protocolTimes")
                } else {
                    __protocolTimes = 0
                }

				val __companyId: Int
				// When companyId or shopId is absent it becomes -1, again matching the constructor
				// defaults.
				if (bundle.containsKey("companyId")) {
					__companyId = bundle.getInt("companyId")
				} else {
					__companyId = -1
				}
				val __shopId: Int
				if (bundle.containsKey("shopId")) {
					__shopId = bundle.getInt("shopId")
				} else {
					__shopId = -1
				}

                // The arguments are positional and must follow the constructor order; swapping two
                // values of the same type, such as companyId and shopId or two of the Booleans,
                // would still compile but would mix the values up.
                return AgreementFragmentArgs(__url, __rentType, __rentNo, __devId, __nBTId, __sourceType, __shopOutlet, __batteryGoods, __newAgree, __needGenerate, __fbctid, __protocolTimes, __companyId, __shopId)
            }
        }
    }
