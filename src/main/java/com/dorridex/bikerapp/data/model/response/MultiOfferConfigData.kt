/*
 * Holds a Gson-parsed offer setting that can be sent as a Parcelable. Its JSON "enable" key maps
 * to isForced.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MultiOfferConfigData(
    @SerializedName("enable") val isForced: Boolean?,
    @SerializedName("maxOfferCount") val maxOfferCount: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a 1/0 presence flag before each value, so null and false stay distinct. For example,
     * false writes 1,0 and null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isForced == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isForced) 1 else 0)
        }
        if (maxOfferCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxOfferCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<MultiOfferConfigData> {
        override fun createFromParcel(parcel: Parcel): MultiOfferConfigData {
            // Reads the flags in the same order writeToParcel wrote them. A flag of 0 restores
            // null without consuming a value.
            return MultiOfferConfigData(
                if (parcel.readInt() == 0){ null} else {parcel.readInt() !=0},
                if (parcel.readInt() == 0){ null} else {parcel.readInt()}
            )
        }

        override fun newArray(size: Int): Array<MultiOfferConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
