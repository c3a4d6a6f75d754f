/*
 * Carries one nullable cargo comment that Gson reads from JSON and that can be passed between
 * Android components as a Parcelable.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TerminalDetail(
    @SerializedName("cargoComment")
    val cargoComment: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TerminalDetail> {
        /**
         * Reads back the single string that writeToParcel writes, so a null comment comes back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): TerminalDetail = TerminalDetail(parcel.readString())

        override fun newArray(size: Int): Array<TerminalDetail?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cargoComment)
    }
}
