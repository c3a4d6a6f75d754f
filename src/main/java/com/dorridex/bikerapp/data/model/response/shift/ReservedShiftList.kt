/*
 * Holds one page of reserved shifts that Gson fills from JSON, and flattens it into an Android
 * Parcel so it can be passed between components. writeToParcel writes the fields in declaration
 * order, and the private Parcel constructor reads them back in that same order, so the two must
 * always change together. Each nullable field is preceded by a 1/0 presence flag, and the content
 * list is written as a count followed by each ReservedShift's own data.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ReservedShiftList(
    @field:SerializedName("content") val content: List<ReservedShift>?,
    @field:SerializedName("pageable") val pageable: Pageable?,
    @field:SerializedName("total") val total: Long?,
    @field:SerializedName("last") val last: Boolean?,
    @field:SerializedName("first") val first: Boolean?,
    @field:SerializedName("empty") val empty: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservedShiftList> = Creator()
    }

    class Creator : Parcelable.Creator<ReservedShiftList> {
        override fun createFromParcel(parcel: Parcel): ReservedShiftList = ReservedShiftList(parcel)
        override fun newArray(size: Int): Array<ReservedShiftList?> = arrayOfNulls(size)
    }

    /**
     * Each read mirrors a write. For example, total = 5 is written as 1 then 5L, while a null
     * total is written as a single 0 with nothing after it. A Boolean such as last = false is
     * written as 1 then 0.
     */
    private constructor(parcel: Parcel) : this(
        content = if (parcel.readInt() != 0) ArrayList<ReservedShift>().apply { (0 until parcel.readInt()).forEach { add(it, parcelableCreator<ReservedShift>().createFromParcel(parcel)) } } else null,
        pageable = if (parcel.readInt() != 0) Pageable.CREATOR.createFromParcel(parcel) else null,
        total = if (parcel.readInt() != 0) parcel.readLong() else null,
        last = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        first = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        empty = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list is written as 1, 0 and reads back as an empty ArrayList, not as null.
        content.let {
            if (it == null) parcel.writeInt(0)
            else { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { first -> first.writeToParcel(parcel, flags) } }
        }
        pageable.let {
            if (it == null) parcel.writeInt(0)
            else { parcel.writeInt(1); it.writeToParcel(parcel, flags) }
        }
        total.let {
            if (it == null) parcel.writeInt(0)
            else { parcel.writeInt(1); parcel.writeLong(it) }
        }
        last.let {
            if (it == null) parcel.writeInt(0)
            else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
        }
        first.let {
            if (it == null) parcel.writeInt(0)
            else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
        }
        empty.let {
            if (it == null) parcel.writeInt(0)
            else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
        }
    }
}
