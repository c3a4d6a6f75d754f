/*
 * Holds the nullable value of the enable key and parcels it as a presence int, followed by a 0/1
 * value only when that value is non-null.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GojekClientConfig(
        @field:SerializedName("enable") val enable: Boolean?) : Parcelable {

    private constructor(parcel: Parcel) : this(
            when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Because enable is a val, the else branch smart-casts it to Boolean; false writes 1,
            // 0, which the constructor turns back into false, not null.
            when (enable) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(if (enable) 1 else 0)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GojekClientConfig> {
        override fun createFromParcel(parcel: Parcel): GojekClientConfig {
            return GojekClientConfig(parcel)
        }

        override fun newArray(size: Int): Array<GojekClientConfig?> {
            return arrayOfNulls(size)
        }
    }
}
