/*
 * Carries the multi-offer settings from JSON and passes them between Android components as a
 * Parcelable, with isForced bound to the JSON key enable.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MultiOfferConfigData(
    @SerializedName("enable") val isForced: Boolean?,
    @SerializedName("maxOfferCount") val maxOfferCount: Int?
) : Parcelable {

    // region Implementation of the Parcelable interface
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field goes out as a presence flag, 1 or 0, followed by its value only when
        // present, so null and false stay distinct after unparcelling.
        parcel.writeInt(if (isForced != null) 1 else 0)
        if (isForced != null)
            parcel.writeInt(if (isForced) 1 else 0)
        parcel.writeInt(if (maxOfferCount != null) 1 else 0)
        if (maxOfferCount != null)
            parcel.writeInt(maxOfferCount)
    }

    companion object CREATOR : Parcelable.Creator<MultiOfferConfigData> {
        /**
         * Reads the fields in the same order and with the same flag-then-value layout as
         * writeToParcel; any mismatch would shift every later value.
         */
        override fun createFromParcel(parcel: Parcel): MultiOfferConfigData {
            return MultiOfferConfigData(
                isForced = if (parcel.readInt() != 0)
                    parcel.readInt() != 0
                else null,
                maxOfferCount = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<MultiOfferConfigData?> {
            return arrayOfNulls(size)
        }
    }
    // endregion
}
