/*
 * Wraps a single enable flag read from JSON and passes it through a Parcel as one int, 1 for true
 * and 0 for false.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReservationConfig(
    @SerializedName("enable")
    val enable: Boolean = false
) : Parcelable {
    /**
     * Reads the one int written by writeToParcel, and any nonzero value yields true, so 1 gives
     * true and 0 gives false.
     */
    constructor(source: Parcel) : this(
        source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (enable) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationConfig> = object : Parcelable.Creator<ReservationConfig> {
            override fun createFromParcel(source: Parcel): ReservationConfig = ReservationConfig(source)

            override fun newArray(size: Int): Array<ReservationConfig?> = arrayOfNulls(size)
        }
    }
}
