/*
 * Models one cancellation reason from JSON (id, names, group) plus a local selection flag, and
 * parcels every field in a fixed order. Gson skips the selection flag because it is transient, so
 * it comes only from the app or a Parcel.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CancelReasonItem(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String,
    @SerializedName("displayName")
    var displayName: String,
    @SerializedName("groupName")
    var groupName: String,
    @Transient
    var isSelected : Boolean = false
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them: id, name, displayName, groupName,
     * then the flag as 0 or 1. The !! holds because the three strings are non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeString(groupName)
        // The flag is written even though JSON never carries it, so a selection survives a trip
        // through a Parcel.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CancelReasonItem> {
        override fun createFromParcel(parcel: Parcel): CancelReasonItem {
            return CancelReasonItem(parcel)
        }

        override fun newArray(size: Int): Array<CancelReasonItem?> {
            return arrayOfNulls(size)
        }
    }
}
