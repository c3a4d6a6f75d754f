/*
 * Holds one page of shift results parsed from JSON by Gson, and lets that page pass between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must stay in step.
 * Fields are written in declaration order, each behind a flag, and read back in the same order, so
 * adding or reordering a field means changing both. Nested ShiftDTO and Pageable values are
 * handled by their own Parcelable code.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ShiftDTOList(
    @SerializedName("content") val content: List<ShiftDTO>?,
    @SerializedName("pageable") val pageable: Pageable?,
    @SerializedName("total") val total: Long?,
    @SerializedName("last") val last: Boolean?,
    @SerializedName("first") val first: Boolean?,
    @SerializedName("empty") val empty: Boolean?
) : Parcelable {
    /**
     * Each argument reads its flag first and reads the value only when the flag is nonzero. Kotlin
     * evaluates arguments left to right, which keeps the reads in writeToParcel's order. For
     * content, a list of three is read as 1, 3, then three ShiftDTO payloads.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt().let { size ->
            ArrayList<ShiftDTO>(size).apply { repeat(size) { add(parcelableCreator<ShiftDTO>().createFromParcel(source)) } }
        },
        if (source.readInt() == 0) null else Pageable.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0
    )

    override fun describeContents() = 0

    // Every nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (content == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(content.size)
            for (dto in content) {
                dto.writeToParcel(this, flags)
            }
        }
        if (pageable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            pageable.writeToParcel(this, flags)
        }
        if (total == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(total)
        }
        if (last == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Booleans travel as ints, so a non-null false is written as 1 then 0, while null is a
            // lone 0.
            writeInt(if (last) 1 else 0)
        }
        if (first == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (first) 1 else 0)
        }
        if (empty == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (empty) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShiftDTOList> = object : Parcelable.Creator<ShiftDTOList> {
            override fun createFromParcel(source: Parcel): ShiftDTOList = ShiftDTOList(source)
            override fun newArray(size: Int): Array<ShiftDTOList?> = arrayOfNulls(size)
        }
    }
}
