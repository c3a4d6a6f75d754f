/*
 * Describes one reserved time slot from JSON and round-trips it through a Parcel. String fields go
 * straight through writeString/readString, which carry their own null marker. The Long fields need
 * an explicit presence flag before their value. The constructor and writeToParcel must keep the
 * same field order.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReservedSlot(
    @field:SerializedName("id") val id: Long?,
    @field:SerializedName("startTime") val startTime: String?,
    @field:SerializedName("endTime") val endTime: String?,
    @field:SerializedName("capacity") val capacity: Long?,
    @field:SerializedName("remaining") val remaining: String?,
    @field:SerializedName("availabilityStatus") val availabilityStatus: String?,
    @field:SerializedName("actionBy") val actionBy: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservedSlot> = Creator()
    }

    class Creator : Parcelable.Creator<ReservedSlot> {
        override fun createFromParcel(parcel: Parcel): ReservedSlot = ReservedSlot(parcel)
        override fun newArray(size: Int): Array<ReservedSlot?> = arrayOfNulls(size)
    }

    /**
     * Reads in the exact order writeToParcel wrote. Swapping any two lines would misread the
     * stream: a flag int would be taken as a Long, or a string as an int.
     */
    private constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() != 0) parcel.readLong() else null,
        startTime = parcel.readString(),
        endTime = parcel.readString(),
        capacity = if (parcel.readInt() != 0) parcel.readLong() else null,
        remaining = parcel.readString(),
        availabilityStatus = parcel.readString(),
        actionBy = parcel.readString()
    )
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as 0 alone. Otherwise it is written as 1 followed by the long
        // value.
        id.let {
            if (it == null) parcel.writeInt(0)
            else { parcel.writeInt(1); parcel.writeLong(it) }
        }
        // No flag is needed here because writeString records null strings itself.
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        capacity.let {
            if (it == null) parcel.writeInt(0)
            else { parcel.writeInt(1); parcel.writeLong(it) }
        }
        parcel.writeString(remaining)
        parcel.writeString(availabilityStatus)
        parcel.writeString(actionBy)
    }
}
