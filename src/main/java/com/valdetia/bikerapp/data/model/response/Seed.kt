/*
 * Holds a from and a to integer with a case string, filled by Gson and passed as a Parcelable.
 * Fields are written and read in the fixed order from, to, case.
 */
package com.valdetia.bikerapp.data.model.response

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
) : Parcelable {
    /**
     * The non-null assertion holds for parcels from writeToParcel because case is a non-null
     * String, but a parcel written any other way could make it throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(from)
        parcel.writeInt(to)
        parcel.writeString(case)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Seed> {
        override fun createFromParcel(parcel: Parcel): Seed {
            return Seed(parcel)
        }

        override fun newArray(size: Int): Array<Seed?> {
            return arrayOfNulls(size)
        }
    }
}
