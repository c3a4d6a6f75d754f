/*
 * Zone settings from JSON: two optional toggles and a list of delivery categories, made
 * Parcelable. writeToParcel and createFromParcel must agree on field order. Each nullable Boolean
 * goes in as a presence int followed by a value int, and the string list comes last.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ZoneInfoData(
    @SerializedName("showTrafficTarhToggle")
    val showTrafficTarhToggle: Boolean? = null,
    @SerializedName("isTrafficTarhActivated")
    val isTrafficTarhActivated: Boolean? = null,
    @SerializedName("deliveryCategories")
    val deliveryCategories: List<String> = emptyList()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZoneInfoData> = object : Parcelable.Creator<ZoneInfoData> {
            override fun createFromParcel(parcel: Parcel): ZoneInfoData {
                return ZoneInfoData(
                    showTrafficTarhToggle = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isTrafficTarhActivated = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    deliveryCategories = parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<ZoneInfoData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (showTrafficTarhToggle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showTrafficTarhToggle) 1 else 0)
        }

        if (isTrafficTarhActivated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTrafficTarhActivated) 1 else 0)
        }
        // Written last, so createStringArrayList runs only after both Boolean fields have been
        // read.
        parcel.writeStringList(deliveryCategories)
    }
}
