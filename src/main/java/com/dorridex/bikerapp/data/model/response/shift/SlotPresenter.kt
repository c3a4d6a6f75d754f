/*
 * Carries a slot plus an originalDate between screens as a Parcelable, with no Gson annotations,
 * so it is built in code rather than parsed. Its layout is id behind a flag, then seven nullable
 * strings in declaration order. The constructor and writeToParcel must be edited together.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcel
import android.os.Parcelable

data class SlotPresenter(
    val id: Long?,
    val startTime: String?,
    val endTime: String?,
    val availabilityStatus: String?,
    val description: String?,
    val title: String?,
    val originalDate: String?
) : Parcelable {
    /**
     * The id flag is read first, and a long is read only if that flag is nonzero. After that come
     * six readString calls, each matching a writeString in the same position.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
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
        writeString(startTime)
        writeString(endTime)
        writeString(availabilityStatus)
        writeString(description)
        writeString(title)
        // originalDate goes last, matching the final readString in the Parcel constructor.
        writeString(originalDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlotPresenter> =
            object : Parcelable.Creator<SlotPresenter> {
                override fun createFromParcel(source: Parcel): SlotPresenter = SlotPresenter(source)
                override fun newArray(size: Int): Array<SlotPresenter?> = arrayOfNulls(size)
            }
    }
}
