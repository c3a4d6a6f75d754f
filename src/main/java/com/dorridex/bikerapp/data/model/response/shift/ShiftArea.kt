/*
 * Models one selectable shift area taken from JSON and parcels its title, description and id in
 * that order. A UI-side selected flag is kept outside both JSON and Parcel data.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class ShiftArea(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("id") val id: Long?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShiftArea> = Creator()
    }

    class Creator : Parcelable.Creator<ShiftArea> {
        override fun createFromParcel(parcel: Parcel): ShiftArea = ShiftArea(parcel)
        override fun newArray(size: Int): Array<ShiftArea?> = arrayOfNulls(size)
    }

    /**
     * The two strings come first, then the flag-guarded id, matching writeToParcel.
     */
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
     * This field sits outside the constructor, so it plays no part in equals, hashCode, copy or
     * parcelling. Gson skips it as a transient field. After unparcelling it is always false.
     */
    @field:Expose(serialize = false, deserialize = false)
    @Transient
    var selected = false

}
