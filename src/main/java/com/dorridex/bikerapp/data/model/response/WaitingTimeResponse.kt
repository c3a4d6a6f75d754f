/*
 * Wraps an optional timer and action and makes the pair Parcelable. Each field goes into the
 * parcel as a presence flag, 0 for null and 1 otherwise, followed by the nested object's own data
 * when present. createFromParcel reads them back in the same order, so the two methods must change
 * together.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WaitingTimeResponse(
    @SerializedName("timer")
    val timer: Timer?,
    @SerializedName("action")
    val action: Action?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WaitingTimeResponse> = object : Parcelable.Creator<WaitingTimeResponse> {
            override fun createFromParcel(parcel: Parcel): WaitingTimeResponse {
                // Arguments evaluate in order, so the timer's flag and body are read before the
                // action's, mirroring writeToParcel.
                return WaitingTimeResponse(
                        timer = if (parcel.readInt() == 0) null else Timer.CREATOR.createFromParcel(parcel),
                        action = if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<WaitingTimeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (timer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timer.writeToParcel(parcel, flags)
        }
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
    }
}
