/*
 * Carries the arguments for the recommend bike cabinet list screen and converts them to and from
 * an Android Bundle. toBundle writes each property under a key equal to its name. For the two
 * entity types it picks putParcelable or putSerializable by checking at runtime which interface
 * the class implements. fromBundle reads the same keys back, so the key strings in both methods
 * must stay identical. rentNo, cabinetId and type are required and fromBundle throws when any of
 * them is missing or null, while noticeMsg, selfExchangeType and manualJump fall back to the
 * constructor defaults when their key is absent.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The three properties without defaults are exactly the three keys fromBundle refuses to do
 * without.
 */
data class RecommendBikeCabinetListFragmentArgs(
    val rentNo: String,
    val noticeMsg: String? = null,
    val cabinetId: String,
    val type: CabinetOperate,
    val selfExchangeType: SelfExchangeState? = null,
    val manualJump: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("noticeMsg", this.noticeMsg)
        result.putString("cabinetId", this.cabinetId)
        // Parcelable is tested before Serializable, so a class implementing both is stored as
        // Parcelable; fromBundle reads by plain key lookup, so either form comes back the same
        // way.
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            // The check depends only on the class, so if CabinetOperate implements neither
            // interface every call to toBundle fails here.
            throw UnsupportedOperationException(CabinetOperate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
            // The nullable cast lets a null selfExchangeType be stored under its key; fromBundle
            // then finds the key present and reads back null.
            result.putParcelable("selfExchangeType", this.selfExchangeType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
            result.putSerializable("selfExchangeType", this.selfExchangeType as Serializable?)
        }
        // manualJump is always written, so a round trip through toBundle and fromBundle never
        // needs its default.
        return result.apply {
            putBoolean("manualJump", this@RecommendBikeCabinetListFragmentArgs.manualJump)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecommendBikeCabinetListFragmentArgs {
            var operate: CabinetOperate
            // Sets the class loader on the caller's own bundle before any read, so Parcelable
            // values of app classes can be restored.
            bundle.classLoader = RecommendBikeCabinetListFragmentArgs::class.java.classLoader
            if (bundle.containsKey("rentNo")) {
                // A present key holding null is rejected just like a missing key, rather than
                // falling back to anything.
                val rentNo = bundle.getString("rentNo") ?: throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
                var noticeMsg: String? = null
                if (bundle.containsKey("noticeMsg")) {
                    // Unlike rentNo, a present key holding null is accepted here and simply leaves
                    // noticeMsg null.
                    val tmpNoticeMsg = bundle.getString("noticeMsg")
                    noticeMsg = tmpNoticeMsg
                }
                if (bundle.containsKey("cabinetId")) {
                    val cabinetId = bundle.getString("cabinetId") ?: throw IllegalArgumentException("Argument \"cabinetId\" is marked as non-null but was passed a null value.")
                    if (bundle.containsKey("type")) {
                        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java) || Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                            // bundle["type"] is the untyped Bundle get, so a stored value of
                            // another class fails at this cast with ClassCastException.
                            operate = bundle["type"] as CabinetOperate?
                                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")

                            var selfExchangeType: SelfExchangeState? = null
                            if (bundle.containsKey("selfExchangeType")) {
                                if (Parcelable::class.java.isAssignableFrom(SelfExchangeState::class.java) || Serializable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
                                    selfExchangeType = bundle["selfExchangeType"] as SelfExchangeState?
                                } else {
                                    throw UnsupportedOperationException(SelfExchangeState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }
                            }

                            var manualJump: Boolean = false
                            if (bundle.containsKey("manualJump")) {
                                // Only read when the key exists; otherwise manualJump keeps false,
                                // matching the constructor default.
                                manualJump = bundle.getBoolean("manualJump")
                            }
                            return RecommendBikeCabinetListFragmentArgs(
                                rentNo,
                                noticeMsg,
                                cabinetId,
                                operate,
                                selfExchangeType,
                                manualJump
                            )
                        }
                        throw UnsupportedOperationException(CabinetOperate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
                }
                throw IllegalArgumentException("Required argument \"cabinetId\" is missing and does not have an android:defaultValue")
            }
            // The required checks are nested, so the error reports the first missing key in the
            // order rentNo, cabinetId, type.
            throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
        }
    }
}
