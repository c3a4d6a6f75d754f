/*
 * Describes one note button parsed by Gson and parceled by hand in declaration order. The nullable
 * value travels behind a 1/0 flag so null survives the trip, and CREATOR must read every field in
 * the order writeToParcel writes them.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NoteAction(
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("value")
    var value: Long? = null,
    @SerializedName("buttonBackground")
    var buttonBackground: String? = null,
    @SerializedName("buttonForeground")
    var buttonForeground: String? = null
) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(label)
            writeString(type)
            // A value of 5 writes 1 then 5, and null writes only 0; the colours follow either way.
            value?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            writeString(buttonBackground)
            writeString(buttonForeground)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoteAction> {

            override fun newArray(size: Int): Array<NoteAction?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): NoteAction {
                return NoteAction(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.run {
                        // Reads the flag first, so the colour strings are read from the right
                        // position.
                        if (parcel.readInt() != 0) parcel.readLong()
                        else null
                    },
                    parcel.readString(),
                    parcel.readString()
                )
            }
        }
    }
}
