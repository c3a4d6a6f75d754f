/*
 * Holds a from/to int pair and a case string from JSON, and writes them to a Parcel in that order.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Seed(
    @SerializedName("from")
    val from: Int,
    @SerializedName("to")
    val to: Int,
    @SerializedName("case")
    val case: String
): Parcelable {
    /**
     * Reads from, to, then case to match writeToParcel. The !! throws if the string read back is
     * null, which a written non-null case does not produce.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(from)
        parcel.writeInt(to)
        parcel.writeString(case)
    }

    override fun describeContents() = 0

    companion object CREATOR: Parcelable.Creator<Seed> {
        override fun createFromParcel(parcel: Parcel) = Seed(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Seed?>(size)
    }
}
