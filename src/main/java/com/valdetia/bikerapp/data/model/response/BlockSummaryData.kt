/*
 * Summarizes a biker's block status and its records, and writes both to a Parcel by hand. Each
 * nullable field is preceded by a 1/0 presence flag; the record list also writes its size and then
 * each record through BlockRecord's own parcel code, so createFromParcel must read exactly that
 * layout in that order.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.common.enums.BlockStatus
import com.valdetia.bikerapp.common.enums.BlockType

data class BlockSummaryData(
    @SerializedName("bikerStatus") val status: BlockStatus?,
    @SerializedName("summaryRecords") val records: List<BlockRecord>?,
) : Parcelable {

    /**
     * False when records is null or empty; true if any record is PERMANENT or BLOCKED.
     */
    val hasAtLeastOnePermanentBlockRecord
        get() = records?.any { it.type == BlockType.PERMANENT || it.type == BlockType.BLOCKED } == true

    companion object CREATOR : Parcelable.Creator<BlockSummaryData> {
        override fun createFromParcel(parcel: Parcel) =
            BlockSummaryData(
                if (parcel.readInt() != 0) BlockStatus.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) {
                    // The size written before the records sets how many nested reads follow; an
                    // empty list round-trips as empty, not null.
                    val size = parcel.readInt()
                    ArrayList<BlockRecord>(size).also { list ->
                        repeat(size) { list.add(BlockRecord.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                },
            )

        override fun newArray(size: Int): Array<BlockSummaryData?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        } else {
            parcel.writeInt(0)
        }
        if (records != null) {
            parcel.writeInt(1)
            parcel.writeInt(records.size)
            for (record in records) {
                record.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }
}
