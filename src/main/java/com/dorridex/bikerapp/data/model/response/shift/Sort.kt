/*
 * Models a JSON object that Gson fills, holding a nullable list of ShiftDTO and three nullable
 * flags, and lets it pass between Android components as a Parcelable. The secondary constructor
 * reads fields in the same order that writeToParcel writes them. CREATOR builds each instance
 * through that constructor, so any new or reordered property must change both sides together.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Sort(
    @SerializedName("orders")
    val orders: List<ShiftDTO>?,
    @SerializedName("sorted")
    val sorted: Boolean?,
    @SerializedName("unsorted")
    val unsorted: Boolean?,
    @SerializedName("empty")
    val empty: Boolean?
) : Parcelable {
    // Each nullable value is preceded by an int flag: 0 for null, 1 for present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ShiftDTO>(size).apply {
                // Each ShiftDTO is rebuilt by its own creator with no class header, which matches
                // writeToParcel calling dto.writeToParcel directly. The count read just before
                // sets how many records to read.
                repeat(size) { add(parcelableCreator<ShiftDTO>().createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (orders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many ShiftDTO records
            // follow; for example, two orders write 1, 2, then both records.
            parcel.writeInt(orders.size)
            for (dto in orders) {
                dto.writeToParcel(parcel, flags)
            }
        }
        if (sorted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans go out as ints, 1 for true and 0 for false, and the reader maps any
            // non-zero value back to true.
            parcel.writeInt(if (sorted) 1 else 0)
        }
        if (unsorted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (unsorted) 1 else 0)
        }
        if (empty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (empty) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sort> {
        override fun createFromParcel(parcel: Parcel): Sort {
            return Sort(parcel)
        }

        override fun newArray(size: Int): Array<Sort?> {
            return arrayOfNulls(size)
        }
    }
}
