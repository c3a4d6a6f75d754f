/*
 * Holds one server-described action that Gson reads from JSON and that moves between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel form a pair. The six
 * strings go out and come back in the same order. They are followed by an int flag and, when that
 * flag is 1, by the nested Note's own parceled data. Any change to the fields or their order must
 * be made in both places.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Action(
    @SerializedName("label") val label: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("buttonBackground") val buttonBackground: String?,
    @SerializedName("buttonForeground") val buttonForeground: String?,
    @SerializedName("note") val note: Note?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(type)
        dest.writeString(action)
        dest.writeString(value)
        dest.writeString(buttonBackground)
        dest.writeString(buttonForeground)

        // The 0/1 flag tells the reader whether Note data follows, because a null note cannot
        // otherwise be told apart from the data that comes next.
        if (note == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            note.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel) = Action(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0)
                null
            else
                parcelableCreator<Note>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = Creator()
    }
}
