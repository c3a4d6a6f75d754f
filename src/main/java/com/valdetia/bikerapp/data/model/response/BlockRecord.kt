/*
 * Carries one block record read from JSON and makes it Parcelable by hand. writeToParcel writes a
 * presence flag and the enum name for type, then six strings in a fixed order; createFromParcel
 * reads them back in that same order, so the two methods must change together.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.common.enums.BlockType

class BlockRecord(
    @SerializedName("type") val type: BlockType?,
    @SerializedName("connectivitySummaryType") val connectivitySummaryType: String?,
    @SerializedName("reason") val reason: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val desc: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("url") val url: String?,
) : Parcelable {

    /**
     * An action needs both a label and a url; if either is null or empty, this is false.
     */
    val hasAction get() = !label.isNullOrEmpty() && !url.isNullOrEmpty()
    val hasDescription get() = !desc.isNullOrEmpty()

    companion object CREATOR : Parcelable.Creator<BlockRecord> {
        // Reads a 1/0 flag first; only when it is nonzero is the enum name read and resolved with
        // valueOf, which throws if the name matches no constant.
        override fun createFromParcel(parcel: Parcel): BlockRecord =
            BlockRecord(
                if (parcel.readInt() != 0) BlockType.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<BlockRecord?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(connectivitySummaryType)
        parcel.writeString(reason)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(label)
        parcel.writeString(url)
    }
}
