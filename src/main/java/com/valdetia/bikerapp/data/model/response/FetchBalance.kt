/*
 * Holds an on/off flag mapped from JSON. It defaults to false when built without arguments and is
 * parcelled as a single int.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FetchBalance(
    @SerializedName("enable")
    val enable: Boolean = false
) : Parcelable {
    /**
     * Any non-zero int reads as true; writeToParcel only ever writes 1 or 0.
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

    companion object CREATOR : Parcelable.Creator<FetchBalance> {
        override fun createFromParcel(parcel: Parcel): FetchBalance {
            return FetchBalance(parcel)
        }

        override fun newArray(size: Int): Array<FetchBalance?> {
            return arrayOfNulls(size)
        }
    }
}
