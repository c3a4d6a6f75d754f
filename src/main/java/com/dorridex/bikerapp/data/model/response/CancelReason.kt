/*
 * Holds a single enable flag read from the "enable" JSON key and passes it between Android
 * components as a Parcelable, encoding the Boolean as one int in the parcel.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *   This class is used for handle response data
 *
 *   @param enable : is reason list enable or disabled.
 */
data class CancelReason(
    @SerializedName("enable")
    val enable: Boolean = false
) : Parcelable {
    /**
     * Reads back the one int written by writeToParcel, so any nonzero value becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator that Android uses to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CancelReason> {
        override fun createFromParcel(parcel: Parcel): CancelReason {
            return CancelReason(parcel)
        }

        override fun newArray(size: Int): Array<CancelReason?> {
            return arrayOfNulls(size)
        }
    }
}
