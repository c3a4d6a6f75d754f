/*
 * Describes the server's answer to an app version check: whether the running version is supported,
 * the next version number, its download link and a message, all nullable. Parcelling writes each
 * of the two nullable primitives as a presence int followed by the value, and writes the strings
 * directly.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *   This class is used for handle response data
 *
 *  @param isVersionSupported: User version is supported or not
 *  @param nexVersionUrl: New version url
 *  @param nextVersion: New version code
 *  @param message: Update message
 */
data class CheckVersionData(
    @SerializedName("isAppVersionSupported")
    val isVersionSupported: Boolean?,
    @SerializedName("nextAppVersion")
    val nextVersion: Int?,
    @SerializedName("nextAppUrl")
    val nexVersionUrl: String?,
    @SerializedName("message")
    val message: String?
) : Parcelable {

    /**
     * Kotlin evaluates these arguments left to right, so the reads follow the order in which
     * writeToParcel wrote them. For example, ints 1,0,0 give isVersionSupported false and
     * nextVersion null, and then the two strings are read.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        if(parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVersionSupported == null) 0 else 1)
        if(isVersionSupported != null)  parcel.writeInt(if (isVersionSupported) 1 else 0)
        parcel.writeInt(if (nextVersion == null) 0 else 1)
        if(nextVersion != null) parcel.writeInt(nextVersion)
        parcel.writeString(nexVersionUrl)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckVersionData> {
        override fun createFromParcel(parcel: Parcel): CheckVersionData {
            return CheckVersionData(parcel)
        }

        override fun newArray(size: Int): Array<CheckVersionData?> {
            return arrayOfNulls(size)
        }
    }
}
