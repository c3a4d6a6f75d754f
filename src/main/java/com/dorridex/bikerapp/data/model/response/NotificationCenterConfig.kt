/*
 * Notification center settings, read by Gson and passed between Android components as a
 * Parcelable. Whether the feature is on is decided by the two-argument isEnabled from
 * SnappExternalServicesConfig, given the stored flag and the preferences. writeToParcel and
 * createFromParcel must use the same field order: enable, url, then the optional interval.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.model.SnappExternalServicesConfig
import com.google.gson.annotations.SerializedName

data class NotificationCenterConfig(
    @SerializedName("enable") private val enable: Boolean = false,
    @SerializedName("url") val url: String? = null,
    @SerializedName("interval") val interval: Int? = null
) : SnappExternalServicesConfig, Parcelable {

    fun isEnabled(prefs: AppPreferences) = isEnabled(enable, prefs)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeString(url)
        // A presence flag precedes the optional interval
        if (interval != null) {
            parcel.writeInt(1)
            parcel.writeInt(interval)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NotificationCenterConfig> {
        /**
         * Arguments run in parcel order. For interval, the first readInt is the presence flag, and
         * the second readInt runs only when that flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel) = NotificationCenterConfig(
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        override fun newArray(size: Int): Array<NotificationCenterConfig?> = arrayOfNulls(size)
    }
}
