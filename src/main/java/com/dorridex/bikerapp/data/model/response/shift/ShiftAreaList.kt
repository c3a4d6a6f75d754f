/*
 * Wraps the list of shift areas returned under the JSON key areas and parcels it as a count
 * followed by each ShiftArea. The list is non-nullable, so unlike the other models no presence
 * flag is written.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShiftAreaList(
    @field:SerializedName("areas") val area: ArrayList<ShiftArea>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShiftAreaList> = Creator()
    }

    class Creator : Parcelable.Creator<ShiftAreaList> {
        override fun createFromParcel(parcel: Parcel): ShiftAreaList = ShiftAreaList(parcel)
        override fun newArray(size: Int): Array<ShiftAreaList?> = arrayOfNulls(size)
    }

    /**
     * Reads the count written by writeToParcel, then creates that many ShiftAreas and appends each
     * at its index, in order.
     */
    private constructor(parcel: Parcel) : this(
        area = ArrayList<ShiftArea>().apply { (0 until parcel.readInt()).forEach { add(it, ShiftArea.CREATOR.createFromParcel(parcel)) } }
    )
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(area.size)
        area.forEach { it.writeToParcel(parcel, flags) }
    }
}
