/*
 * Describes one block record read from JSON and lets it travel inside a Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same layout. That layout is a 0/1 flag for the type, the
 * type name only when the flag is 1, and then six strings in a fixed order.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.dorridex.bikerapp.common.enums.BlockType

import com.google.gson.annotations.SerializedName

class BlockRecord(
    @field:SerializedName("type")
    val type: BlockType?,

    @field:SerializedName("connectivitySummaryType")
    val connectivitySummaryType: String?,

    @field:SerializedName("reason")
    val reason: String?,

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("description")
    val desc: String?,

    @field:SerializedName("label")
    val label: String?,

    @field:SerializedName("url")
    val url: String?,
) : Parcelable {

    /**
     * True only when both label and url are non-empty, so an action is never offered with only
     * half its data.
     */
    val hasAction get() = !label.isNullOrEmpty() && !url.isNullOrEmpty()

    val hasDescription get() = !desc.isNullOrEmpty()

    class Creator : Parcelable.Creator<BlockRecord> {
        // Reads the presence flag first. When the flag is 1, the next string must be a BlockType
        // name, or valueOf throws.
        override fun createFromParcel(parcel: Parcel): BlockRecord {
            return BlockRecord(
                type = if (parcel.readInt() == 0) null else BlockType.valueOf(parcel.readString()!!),
                connectivitySummaryType = parcel.readString(),
                reason = parcel.readString(),
                title = parcel.readString(),
                desc = parcel.readString(),
                label = parcel.readString(),
                url = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BlockRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockRecord> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // A null type is written as a lone 0 with no name string, which lets createFromParcel
            // skip the read.
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(type.name)
            }
            writeString(connectivitySummaryType)
            writeString(reason)
            writeString(title)
            writeString(desc)
            writeString(label)
            writeString(url)
        }
    }
}
