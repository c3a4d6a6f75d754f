/*
 * Holds the app-version check result from JSON: whether the current version is supported, the next
 * version number, its URL and a message. Every field may be null. Parceling writes them in a fixed
 * order, with the boolean and the int each preceded by a presence marker.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckVersionData(
    @SerializedName("isAppVersionSupported") val isVersionSupported: Boolean?,
    @SerializedName("nextAppVersion") val nextVersion: Int?,
    @SerializedName("nextAppUrl") val nexVersionUrl: String?,
    @SerializedName("message") val message: String?,
) : Parcelable {
    /**
     * Must read in writeToParcel's order: marker and flag, marker and version number, then URL and
     * message.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            parcel.readInt() != 0
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // The version number is read only when its marker is nonzero, so a missing version
            // comes back as null rather than 0.
            parcel.readInt()
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val isVersionSupported = isVersionSupported
        if (isVersionSupported != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isVersionSupported) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val nextVersion = nextVersion
        // Example: version 42 is written as 1 then 42, and null as a lone 0.
        if (nextVersion != null) {
            parcel.writeInt(1)
            parcel.writeInt(nextVersion)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null and readString returns it, so the strings need no marker.
        parcel.writeString(nexVersionUrl)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CheckVersionData> {
        override fun createFromParcel(parcel: Parcel): CheckVersionData {
            return CheckVersionData(parcel)
        }

        override fun newArray(size: Int): Array<CheckVersionData?> {
            return arrayOfNulls(size)
        }
    }
}
