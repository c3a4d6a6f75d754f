/*
 * Holds a labelled income amount from JSON, parcelled as a nullable string followed by a long.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IncomeResult(
    @SerializedName("displayName")
    var displayName: String? = null,
    @SerializedName("value")
    var value: Long = 0
) : Parcelable {
    /**
     * Parcel strings carry their own null marker, so displayName needs no presence flag, unlike
     * the nullable Booleans in the sibling models. value must be read after it to match
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeLong(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncomeResult> {
        override fun createFromParcel(parcel: Parcel): IncomeResult {
            return IncomeResult(parcel)
        }

        override fun newArray(size: Int): Array<IncomeResult?> {
            return arrayOfNulls(size)
        }
    }
}
