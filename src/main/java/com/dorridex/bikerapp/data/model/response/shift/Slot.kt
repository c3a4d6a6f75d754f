/*
 * Describes one shift slot received from the API and makes it Parcelable. Only id needs a manual
 * flag, because writeLong cannot express null. The strings go through writeString and readString,
 * which carry null themselves.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Slot(
    @SerializedName("id") val id: Long?,
    @SerializedName("startTime") val startTime: String?,
    @SerializedName("endTime") val endTime: String?,
    @SerializedName("availabilityStatus") val availabilityStatus: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("title") val title: String?,
    ) : Parcelable {
    /**
     * Reads must follow writeToParcel exactly: the id flag and value come first, then startTime,
     * endTime, availabilityStatus, description and title. For example, a null id is a single 0
     * with no long after it.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }
        // Strings need no flag, since a null written here comes back as null from readString.
        writeString(startTime)
        writeString(endTime)
        writeString(availabilityStatus)
        writeString(description)
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Slot> = object : Parcelable.Creator<Slot> {
            override fun createFromParcel(source: Parcel): Slot = Slot(source)
            override fun newArray(size: Int): Array<Slot?> = arrayOfNulls(size)
        }
    }
}
