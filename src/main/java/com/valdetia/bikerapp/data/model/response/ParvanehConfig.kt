/*
 * Carries an on/off flag with an optional description and help link. Gson reads it from JSON, and
 * it is passed between Android components as a Parcelable that is written and read by hand.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ParvanehConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("helpLink")
    val helpLink: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel must read them in the same
        // order. The boolean is written as 1 or 0.
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(helpLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParvanehConfig> {
        override fun createFromParcel(parcel: Parcel): ParvanehConfig {
            // Any nonzero int reads back as true; null strings come back as null.
            return ParvanehConfig(parcel.readInt() != 0, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ParvanehConfig?> {
            return arrayOfNulls(size)
        }
    }

}
