/*
 * One profile-editing entry, a type and a title, parcelled as two nullable strings in that order.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EditProfileSlot(
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EditProfileSlot> {
        /**
         * Arguments are evaluated left to right, so the first string read becomes type and the
         * second becomes title, matching writeToParcel; a null written with writeString reads back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): EditProfileSlot =
            EditProfileSlot(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<EditProfileSlot?> = arrayOfNulls(size)
    }
}
