/*
 * Holds the nullable value of the enable key and parcels it as up to two ints, so null, true and
 * false each round-trip as themselves.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FakeLocationConfigData(
        @field:SerializedName("enable") val isEnable: Boolean?) : Parcelable {

    private constructor(parcel: Parcel) : this(
            when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // null writes a single 0; true writes 1, 1 and false writes 1, 0, matching the
            // constructor, which reads a second int only when the first is non-zero.
            when (isEnable) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(if (isEnable) 1 else 0)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FakeLocationConfigData> {
        override fun createFromParcel(parcel: Parcel): FakeLocationConfigData {
            return FakeLocationConfigData(parcel)
        }

        override fun newArray(size: Int): Array<FakeLocationConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
