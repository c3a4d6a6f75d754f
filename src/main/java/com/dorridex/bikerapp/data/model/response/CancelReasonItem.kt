package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *   This class is used for handle response data
 *
 *   @param id : id of reason
 *   @param displayName : display name of reason.
 *   @param name: cancel reason
 *   @param groupName: group name of reason
 */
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
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing either order shifts
     * every later field.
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
        // isSelected is left out of JSON by @Transient but still goes through the Parcel, so a
        // selection survives parceling.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelReasonItem> {
        override fun createFromParcel(parcel: Parcel): CancelReasonItem {
            return CancelReasonItem(parcel)
        }

        override fun newArray(size: Int): Array<CancelReasonItem?> {
            return arrayOfNulls(size)
        }
    }
}
