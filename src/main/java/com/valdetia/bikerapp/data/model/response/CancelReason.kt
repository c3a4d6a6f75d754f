/*
 * Holds one boolean read from the JSON key "enable" and passes it between Android components as a
 * Parcelable, stored as a single int.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CancelReason(
    @SerializedName("enable")
    val enable: Boolean = false
) : Parcelable {
    /**
     * Any nonzero int reads back as true, which matches writeToParcel writing 1 for true and 0 for
     * false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CancelReason> {
        override fun createFromParcel(parcel: Parcel): CancelReason {
            return CancelReason(parcel)
        }

        override fun newArray(size: Int): Array<CancelReason?> {
            return arrayOfNulls(size)
        }
    }
}
