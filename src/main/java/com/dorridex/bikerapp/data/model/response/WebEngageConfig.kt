/*
 * Carries a single optional enable flag from JSON and makes it Parcelable.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WebEngageConfig(
    @SerializedName("enable")
    val enable: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebEngageConfig> = object : Parcelable.Creator<WebEngageConfig> {
            override fun createFromParcel(parcel: Parcel): WebEngageConfig {
                return WebEngageConfig(
                        enable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WebEngageConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enable) 1 else 0)
        }
    }
}
