/*
 * Base response carrying a nullable forced-disable flag, written to a Parcel as one int: -1 for
 * null, 1 for true, 0 for false.
 */
package com.dorridex.bikerapp.data.model.response.desiredestination

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class FenvoLioDisablementResponse() : Parcelable {

    @SerializedName("forceDisabled")
    var isDisable: Boolean? = false

    companion object CREATOR : Parcelable.Creator<FenvoLioDisablementResponse> {
        override fun createFromParcel(source: Parcel): FenvoLioDisablementResponse {
            val value = source.readInt()
            // Any negative int reads back as null, exactly 1 reads as true, and any other
            // non-negative value reads as false.
            return FenvoLioDisablementResponse().apply { isDisable = if (value < 0) null else value == 1 }
        }

        override fun newArray(size: Int): Array<FenvoLioDisablementResponse?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(when (isDisable) { null -> -1; true -> 1; false -> 0 })
    }
}
