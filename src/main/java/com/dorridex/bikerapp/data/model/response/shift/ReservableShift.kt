/*
 * Represents one day's reservable shift with its slots, and carries it across a Parcel. The two
 * dates are written as nullable strings. Then comes the slot list as a presence flag, a count, and
 * each slot's own parcel data in list order. createFromParcel follows the same sequence and
 * rebuilds the slots through the ReservableSlot creator.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
data class ReservableShift constructor(
    @SerializedName("localDate") val localDate: String?,
    @SerializedName("originalDate") val originalDate: String?,
    @SerializedName("slots") val reservableSlots: ArrayList<ReservableSlot>?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(localDate)
        out.writeString(originalDate)
        // A null list writes only 0, while an empty list writes 1 and then a count of 0, so the
        // reader can tell them apart.
        if (reservableSlots == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(reservableSlots.size)
            reservableSlots.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ReservableShift> {
        override fun createFromParcel(parcel: Parcel): ReservableShift {
            return ReservableShift(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    ArrayList<ReservableSlot>(count).apply {
                        var i = 0
                        while (i != count) {
                            // All slots share one parcel position, so each read must consume
                            // exactly what the matching writeToParcel call produced.
                            this.add(parcelableCreator<ReservableSlot>().createFromParcel(parcel))
                            i++
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ReservableShift?> {
            return arrayOfNulls(size)
        }
    }
}
