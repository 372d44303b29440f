/*
 * Holds a coupon code and a mutable suggest flag, and flattens them into an Android Parcel so the
 * object can be passed between components.
 */
package cn.net.evdavan.repository.entity.dto

import android.os.Parcel
import android.os.Parcelable
import cn.net.evdavan.library.repository.entity.dto.Data

data class CouponInfo(
    val code: Int,
    var suggest: Boolean,
) : Data, Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them: the int first, then the byte. Any
     * nonzero byte yields true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeByte(if (suggest) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable contract requires this companion, named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<CouponInfo> {
        override fun createFromParcel(parcel: Parcel): CouponInfo {
            return CouponInfo(parcel)
        }

        override fun newArray(size: Int): Array<CouponInfo?> {
            return arrayOfNulls(size)
        }
    }
}
