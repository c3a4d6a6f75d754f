/*
 * Carries one nullable enable flag, read by Gson from the JSON key "enable", and lets it pass
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one
 * layout: a presence int (0 for null, 1 otherwise), then the flag as 1 or 0 only when present. The
 * two must change together.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class AutoRefreshOrderConfig(
    @field:SerializedName("enable")
    val enable: Boolean?
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AutoRefreshOrderConfig> = object : Parcelable.Creator<AutoRefreshOrderConfig> {
            override fun createFromParcel(parcel: Parcel): AutoRefreshOrderConfig {
                return AutoRefreshOrderConfig(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<AutoRefreshOrderConfig?> {
                return arrayOfNulls<AutoRefreshOrderConfig>(size)
            }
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
            // For example, enable = false writes 1 then 0, which reads back as false, while null
            // writes a single 0.
            parcel.writeInt(if (enable == true) 1 else 0)
        }
    }
}
