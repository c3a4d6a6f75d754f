/*
 * Carries Gson-parsed location hint settings, an optional enable flag and an interval, and writes
 * them to or restores them from a Parcel. The nullable Boolean is stored as a presence int
 * followed by 1 or 0, so true, false and null each survive a round trip. The interval follows as a
 * plain int.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocationHintConfigData(
    @SerializedName("enable")
    val isEnable: Boolean? = false,
    @SerializedName("interval")
    val intervalInSecond: Int = 60000,
) : Parcelable {
    // The enable flag is preceded by a presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isEnable != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isEnable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(intervalInSecond)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationHintConfigData> {
        override fun createFromParcel(parcel: Parcel): LocationHintConfigData {
            return LocationHintConfigData(parcel)
        }

        override fun newArray(size: Int): Array<LocationHintConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
