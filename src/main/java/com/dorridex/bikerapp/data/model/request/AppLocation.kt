/*
 * Holds one position fix (coordinates, fix time, provider, mock flag) that Gson serializes under
 * the annotated names and Android passes between components as a Parcelable.
 */
package com.dorridex.bikerapp.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppLocation(
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    var longitude: Double = 0.0,
    @SerializedName("time")
    var time: Long = 0L,
    @SerializedName("provider")
    var provider: String = "",
    @SerializedName("isMock")
    var isMock:Boolean = false
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one side alone
     * scrambles the values.
     */
    companion object CREATOR : Parcelable.Creator<AppLocation> {
        override fun createFromParcel(parcel: Parcel): AppLocation {
            return AppLocation(
                parcel.readDouble(), parcel.readDouble(), parcel.readLong(),
                parcel.readString()!!, parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AppLocation?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Gives the age of the fix in milliseconds: a fix stamped 1000 ms ago gives 1000, while the
     * default time of 0 gives the whole current epoch value.
     */
    fun getPassedMillis(): Long {
        return System.currentTimeMillis() - time
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeLong(time)
        parcel.writeString(provider)
        // Writes the flag as 1 or 0 because createFromParcel reads it back as readInt() != 0.
        parcel.writeInt(if (isMock) 1 else 0)
    }
}
