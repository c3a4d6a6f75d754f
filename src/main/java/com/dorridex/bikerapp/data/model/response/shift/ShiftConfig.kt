/*
 * Carries a single enable switch from JSON and parcels it as a presence flag plus a 1/0 value.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShiftConfig(
    @field:SerializedName("enable")
    val enable: Boolean? = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShiftConfig> = Creator()
    }

    class Creator : Parcelable.Creator<ShiftConfig> {
        override fun createFromParcel(parcel: Parcel): ShiftConfig = ShiftConfig(parcel)
        override fun newArray(size: Int): Array<ShiftConfig?> = arrayOfNulls(size)
    }

    /**
     * A null enable round-trips as null, not as the default false, because the flag 0 maps to null
     * here.
     */
    private constructor(parcel: Parcel) : this(
        enable = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true is written as 1, 1, false as 1, 0, and null as 0.
        enable.let {
            if (it == null) parcel.writeInt(0)
            else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
        }

    }
}
