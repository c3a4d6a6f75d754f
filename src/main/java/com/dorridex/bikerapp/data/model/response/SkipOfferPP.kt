/*
 * Carries a nullable enable flag and a nullable time value, mapped by Gson through the aliased
 * SerializedName annotation and passed between Android components as a Parcelable. writeToParcel
 * puts a presence int before each field, and the nested Creator reads the same sequence back, so
 * both must keep the same field order.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Models a deserialized response of an SkipOfferPP from server.
 */
data class SkipOfferPP(
    @JsonKey("enable")
    val enable: Boolean?,

    @JsonKey("time")
    val time: Long?

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * A null field is written as a single 0; a present one as 1 followed by its value, with the
     * boolean stored as 1 or 0. For example, enable=false and time=null write 1, 0, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (enable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (enable!!) 1 else 0)
        }
        if (time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(time!!)
        }
    }

    class Creator : Parcelable.Creator<SkipOfferPP> {
        override fun createFromParcel(parcel: Parcel): SkipOfferPP = SkipOfferPP(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readLong() else null
        )

        override fun newArray(size: Int): Array<SkipOfferPP?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkipOfferPP> = Creator()
    }
}
