package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcel
import android.os.Parcelable
import serialization.JsonKey
import serialization.ResponseField

data class ShiftArea(
    @field:JsonKey("title") val title: String?,
    @field:JsonKey("description") val description: String?,
    @field:JsonKey("id") val id: Long?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShiftArea> = Creator()
    }

    class Creator : Parcelable.Creator<ShiftArea> {
        override fun createFromParcel(parcel: Parcel): ShiftArea = ShiftArea(parcel)
        override fun newArray(size: Int): Array<ShiftArea?> = arrayOfNulls(size)
    }

    private constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        description = parcel.readString(),
        id = if (parcel.readInt() != 0) parcel.readLong() else null
    )
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        id.let {
            if (it == null) parcel.writeInt(0)
            else { parcel.writeInt(1); parcel.writeLong(it) }
        }
    }
    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode, copy and
     * the parcel, and skipped by JSON mapping. A parceled copy comes back with selected false.
     */
    @field:ResponseField(serialize = false, deserialize = false)
    @Transient
    var selected = false

}
