/*
 * Wraps the "enable" flag for the expired-token check, parsed by Gson, and makes it both
 * Parcelable and Serializable so it can travel in a Bundle or Intent either way. Its parcel form
 * is a single int.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *   This class is used for handle response data
 *
 *   @param enable : whether the expired token check is enabled
 */
data class CheckExpiredToken (
    @SerializedName("enable")
    val enable : Boolean
): Parcelable, Serializable{
    /**
     * Nonzero means true, matching the 1 or 0 that writeToParcel stores.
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

    companion object CREATOR : Parcelable.Creator<CheckExpiredToken> {
        override fun createFromParcel(parcel: Parcel): CheckExpiredToken {
            return CheckExpiredToken(parcel)
        }

        override fun newArray(size: Int): Array<CheckExpiredToken?> {
            return arrayOfNulls(size)
        }
    }
}
