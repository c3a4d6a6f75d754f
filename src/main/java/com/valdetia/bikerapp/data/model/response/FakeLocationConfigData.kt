/*
 * Carries a nullable enable switch from JSON and across a Parcel. A presence int comes before the
 * boolean, so a null value survives the round trip.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FakeLocationConfigData(
    @SerializedName("enable")
    val isEnable: Boolean?
) : Parcelable {
    /**
     * The leading int decides the result: 0 gives null, and any other value reads a second int,
     * where non-zero means true. The ?. is on a non-null Int, so the let always runs.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()?.let { if (it != 0) parcel.readInt() != 0 else null }
    )

    override fun describeContents(): Int = 0

    /**
     * Writes 1,1 for true, 1,0 for false and a single 0 for null, matching the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isEnable != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isEnable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FakeLocationConfigData> {
            override fun createFromParcel(source: Parcel): FakeLocationConfigData = FakeLocationConfigData(source)
            override fun newArray(size: Int): Array<FakeLocationConfigData?> = arrayOfNulls(size)
        }
    }
}
