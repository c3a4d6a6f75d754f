/*
 * Holds map settings read from JSON by Gson and lets them travel between Android components as a
 * Parcelable. The nullable enable flag is encoded as a presence int followed by 1 or 0, and the
 * four strings follow in declaration order. createFromParcel must read in exactly the order that
 * writeToParcel writes.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MapConfig(
    @SerializedName("enable")
    val enable: Boolean?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("styleDay")
    val styleDay: String?,
    @SerializedName("styleNight")
    val styleNight: String?,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<MapConfig> {
        override fun createFromParcel(parcel: Parcel): MapConfig {
            return MapConfig(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MapConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
         if (enable == null) {
             parcel.writeInt(0)
         } else {
             parcel.writeInt(1)
             parcel.writeInt(if (enable) 1 else 0)
         }
         parcel.writeString(type)
         parcel.writeString(token)
         parcel.writeString(styleDay)
         parcel.writeString(styleNight)
    }
}
