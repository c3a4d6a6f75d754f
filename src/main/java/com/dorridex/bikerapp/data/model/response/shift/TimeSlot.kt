/*
 * Models a time slot record that Gson fills from JSON and that can pass between Android components
 * as a Parcelable. writeToParcel and the secondary constructor must keep the same field order. id
 * and capacity each go as an int presence flag followed by a long, and every other field goes as a
 * nullable string. CREATOR builds instances through that constructor, so adding or reordering a
 * property needs both sides updated together, or later fields will read from the wrong offsets.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TimeSlot(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("capacity")
    val capacity: Long?,
    @SerializedName("remaining")
    val remaining: String?,
    @SerializedName("availabilityStatus")
    val availabilityStatus: String?,
    @SerializedName("centerName")
    val centerName: String?,
    @SerializedName("actionBy")
    val actionBy: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("generationRuleId")
    val generationRuleId: String?,
    @SerializedName("label")
    val label: String?
) : Parcelable {
    // Nullable longs are preceded by an int flag: 0 for null, 1 for present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the 0 flag and no long, so the reader checks the flag before it
        // reads; for example, id 42 writes 1 and then 42.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // writeString accepts null, so the string fields need no separate presence flag.
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        if (capacity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(capacity)
        }
        // remaining is carried as a String while capacity is a Long, so any arithmetic between
        // them needs a parse first.
        parcel.writeString(remaining)
        parcel.writeString(availabilityStatus)
        parcel.writeString(centerName)
        parcel.writeString(actionBy)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(generationRuleId)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeSlot> {
        override fun createFromParcel(parcel: Parcel): TimeSlot {
            return TimeSlot(parcel)
        }

        /**
         * The platform uses this to allocate typed arrays when it unparcels several slots, and
         * every entry starts out null.
         */
        override fun newArray(size: Int): Array<TimeSlot?> {
            return arrayOfNulls(size)
        }
    }
}
