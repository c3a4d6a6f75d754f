/*
 * Holds a non-null enable value that defaults to false, and is both Parcelable and Serializable.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FetchBalance(
    @field:SerializedName("enable")
    val enable: Boolean = false
) : Parcelable, Serializable {
    private constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A single int carries the value because it cannot be null; the constructor reads any
        // non-zero int as true, so no presence marker comes before it.
        dest.writeInt(if (enable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FetchBalance> {
        override fun createFromParcel(parcel: Parcel): FetchBalance {
            return FetchBalance(parcel)
        }

        override fun newArray(size: Int): Array<FetchBalance?> {
            return arrayOfNulls(size)
        }
    }
}
