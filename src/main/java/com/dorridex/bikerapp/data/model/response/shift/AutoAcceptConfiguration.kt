/*
 * Holds the auto-accept settings that Gson parses from JSON, and lets them pass between Android
 * components as a Parcel. writeToParcel writes the six fields in constructor order, and CREATOR
 * reads them back in that same order. Adding, removing or reordering a field therefore means
 * changing both sides together.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class AutoAcceptConfiguration constructor(
    @SerializedName("enable") val isEnable: Boolean = false,
    @SerializedName("title") val title: String?,
    @SerializedName("enableDescription") val enableDescription: String?,
    @SerializedName("disableDescription") val disableDescription: String?,
    @SerializedName("warningDescription") val warningDescription: String?,
    @SerializedName("currentFlag") val currentFlag: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as an int, 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (isEnable) 1 else 0)
        // Strings may be null, and writeString and readString carry that null through without a
        // separate flag.
        out.writeString(title)
        out.writeString(enableDescription)
        out.writeString(disableDescription)
        out.writeString(warningDescription)
        out.writeInt(if (currentFlag) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AutoAcceptConfiguration> {
        override fun createFromParcel(parcel: Parcel): AutoAcceptConfiguration {
            return AutoAcceptConfiguration(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AutoAcceptConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
