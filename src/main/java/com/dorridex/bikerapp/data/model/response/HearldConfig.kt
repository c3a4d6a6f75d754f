/*
 * Holds a fetch configuration that Gson fills from JSON, and lets it travel between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order (enable, interval, token, url), or every later field is read from the wrong
 * bytes.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HearldConfig(
    @SerializedName("enable")
    val enable: Boolean?,

    @SerializedName("fetchIntervalMillis")
    val interval: Long?,

    @SerializedName("token")
    val token: String?,

    @SerializedName("url")
    val url: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HearldConfig> {
        /**
         * A flag of 0 means null. Otherwise enable takes one more int, where non-zero is true, and
         * interval takes one long.
         */
        override fun createFromParcel(parcel: Parcel): HearldConfig {
            // Nullable values are preceded by a presence flag
            return HearldConfig(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HearldConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // enable becomes one or two ints: null becomes 0, true becomes 1, 1, and false becomes 1,
        // 0.
        if (enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enable) 1 else 0)
        }
        if (interval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(interval)
        }
        // writeString carries its own null marker, so token and url need no presence flag.
        parcel.writeString(token)
        parcel.writeString(url)
    }
}
