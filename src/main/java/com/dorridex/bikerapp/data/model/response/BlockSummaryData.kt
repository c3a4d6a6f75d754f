/*
 * Holds a block summary with its status and its list of BlockRecord entries, and writes it to and
 * reads it from a Parcel. The nullable status and records fields are each preceded by a 0/1
 * presence flag. The list also carries its size, followed by each record in the BlockRecord parcel
 * layout. Writer and reader must therefore keep the same order.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.dorridex.bikerapp.common.enums.BlockStatus
import com.dorridex.bikerapp.common.enums.BlockType

import com.google.gson.annotations.SerializedName

data class BlockSummaryData(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("bikerStatus") val status: BlockStatus?,
    @field:SerializedName("summaryRecords") val records: List<BlockRecord>?,
) : Parcelable {

    /**
     * False when records is null or empty; true as soon as any record has type PERMANENT or
     * BLOCKED.
     */
    val hasAtLeastOnePermanentBlockRecord get() = records?.any { it.type == BlockType.PERMANENT || it.type == BlockType.BLOCKED } == true

    class Creator : Parcelable.Creator<BlockSummaryData> {
        override fun createFromParcel(parcel: Parcel): BlockSummaryData {
            return BlockSummaryData(
                title = parcel.readString(),
                description = parcel.readString(),
                status = if (parcel.readInt() == 0) null else BlockStatus.valueOf(parcel.readString()!!),
                records = if (parcel.readInt() == 0) null else mutableListOf<BlockRecord>().apply {
                    // The int after a presence flag of 1 is the record count; for example, a flag
                    // of 1 followed by 2 means two records follow, each read with
                    // BlockRecord.CREATOR.
                    repeat(parcel.readInt()) {
                        add(BlockRecord.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BlockSummaryData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockSummaryData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            writeString(description)
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(status.name)
            }
            // A null list writes only 0. Otherwise it writes 1, then the size, then each record
            // with the same flags, matching what createFromParcel reads.
            records.also {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { r ->
                        r.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }
}
