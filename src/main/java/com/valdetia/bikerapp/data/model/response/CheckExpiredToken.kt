/*
 * Carries a single "enable" flag from JSON and parcels it as one int, 1 for true and 0 for false.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckExpiredToken(
    @SerializedName("enable")
    val enable: Boolean
) : Parcelable {
    /**
     * Any nonzero int is read as true.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CheckExpiredToken> {
        override fun createFromParcel(parcel: Parcel): CheckExpiredToken {
            return CheckExpiredToken(parcel)
        }

        override fun newArray(size: Int): Array<CheckExpiredToken?> {
            return arrayOfNulls(size)
        }
    }
}
