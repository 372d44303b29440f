/*
 * Converts the arguments of a cabinet-operation result screen between an Android Bundle and a
 * typed value. toBundle writes each field under a key equal to its property name, and fromBundle
 * reads the same keys back, so the key strings in both methods must stay identical. When reading,
 * the four non-null fields type, rentNo, sendCommandCode and cabinetId are required and checked in
 * that order. A missing key or a null value throws IllegalArgumentException. The remaining fields
 * fall back to defaults when absent.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import kotlin.jvm.JvmStatic

/**
 * These defaults match the fallbacks fromBundle uses for absent keys: null, false, false and "".
 */
data class CabinetOperateResultFragmentArgs(
    val type: CabinetOperate,
    val rentNo: String,
    val sendCommandCode: String,
    val cabinetId: String,
    val selfExchangeType: SelfExchangeState? = null,
    val selfExchangeEnterPolling: Boolean = false,
    val violateExchange: Boolean = false,
    val operateSuccessBack: String? = ""
) : NavArgs {
    /**
     * The warning is suppressed because the runtime isAssignableFrom checks, not the static types,
     * decide which cast branch runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class implementing both is stored with
        // putParcelable. A class implementing neither throws, so a bundle is never returned
        // without "type".
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
            result.putSerializable("type", this.type as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(CabinetOperate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("rentNo", this.rentNo)
        result.putString("sendCommandCode", this.sendCommandCode)
        result.putString("cabinetId", this.cabinetId)
        // selfExchangeType may be null. The nullable casts let null be stored under the key, and
        // fromBundle then reads it back as null.
        if (Parcelable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
            result.putParcelable("selfExchangeType", this.selfExchangeType as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
            result.putSerializable("selfExchangeType", this.selfExchangeType as java.io.Serializable?)
        }
        result.putBoolean("selfExchangeEnterPolling", this.selfExchangeEnterPolling)
        result.putBoolean("violateExchange", this.violateExchange)
        // A null operateSuccessBack is stored as a null string, which fromBundle returns as null
        // rather than the "" default.
        result.putString("operateSuccessBack", this.operateSuccessBack)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CabinetOperateResultFragmentArgs {
            var selfExchangeType: SelfExchangeState? = null
            // The class loader is set before any read so that Parcelable values of app classes can
            // be unmarshalled when "type" or "selfExchangeType" is fetched.
            bundle.classLoader = CabinetOperateResultFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java) && !java.io.Serializable::class.java.isAssignableFrom(
                    CabinetOperate::class.java
                )
            ) {
                throw UnsupportedOperationException(CabinetOperate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The cast accepts the stored value whether it was put as Parcelable or
                // Serializable. A value of another class fails here with ClassCastException, not
                // IllegalArgumentException.
                val type = bundle["type"] as CabinetOperate?
                if (type != null) {
                    if (bundle.containsKey("rentNo")) {
                        val rentNo = bundle.getString("rentNo")
                        if (rentNo != null) {
                            if (bundle.containsKey("sendCommandCode")) {
                                val sendCommandCode = bundle.getString("sendCommandCode")
                                if (sendCommandCode != null) {
                                    if (bundle.containsKey("cabinetId")) {
                                        val cabinetId = bundle.getString("cabinetId")
                                        if (cabinetId != null) {
                                            // selfExchangeType is optional. An absent key leaves
                                            // it null, while a present key is only read after
                                            // confirming that its class is Parcelable or
                                            // Serializable.
                                            if (bundle.containsKey("selfExchangeType")) {
                                                if (!Parcelable::class.java.isAssignableFrom(
                                                        SelfExchangeState::class.java
                                                    ) && !java.io.Serializable::class.java.isAssignableFrom(
                                                        SelfExchangeState::class.java
                                                    )
                                                ) {
                                                    throw UnsupportedOperationException(
                                                        SelfExchangeState::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                                                    )
                                                }
                                                selfExchangeType =
                                                    bundle["selfExchangeType"] as SelfExchangeState?
                                            }

                                            // Example: a bundle holding only type, rentNo,
                                            // sendCommandCode and cabinetId yields
                                            // selfExchangeType null, both flags false and
                                            // operateSuccessBack "". If "operateSuccessBack" is
                                            // present but holds null, the result keeps null.
                                            return CabinetOperateResultFragmentArgs(
                                                type,
                                                rentNo,
                                                sendCommandCode,
                                                cabinetId,
                                                selfExchangeType,
                                                bundle.getBoolean("selfExchangeEnterPolling", false),
                                                bundle.getBoolean("violateExchange", false),
                                                if (bundle.containsKey("operateSuccessBack")) bundle.getString("operateSuccessBack") else ""
                                            )
                                        } else {
                                            // Each required string has two failures: a key that
                                            // holds null lands in this kind of branch, while a
                                            // missing key lands in the outer else below.
                                            throw IllegalArgumentException("Argument \"cabinetId\" is marked as non-null but was passed a null value.")
                                        }
                                    } else {
                                        throw IllegalArgumentException("Required argument \"cabinetId\" is missing and does not have an android:defaultValue")
                                    }
                                } else {
                                    throw IllegalArgumentException("Argument \"sendCommandCode\" is marked as non-null but was passed a null value.")
                                }
                            } else {
                                throw IllegalArgumentException("Required argument \"sendCommandCode\" is missing and does not have an android:defaultValue")
                            }
                        } else {
                            throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    // This branch is reached when "type" is present but holds null. That differs
                    // from the missing-key error thrown at the top of the method.
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            }
        }
    }


}
