/*
 * Holds a referral on/off flag and optional text parsed by Gson. It flattens them into a Parcel as
 * an int flag followed by the string, so they can pass between Android components.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReferralConfig(
    @SerializedName("enable")
    val enable: Boolean = false,

    @SerializedName("referralText")
    val referralText: String? = null
) : Parcelable {
    /**
     * Reads values in the same order writeToParcel writes them, and any nonzero int becomes true.
     */
    constructor(source: Parcel) : this(
        source.readInt() != 0,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (enable) 1 else 0))
        writeString(referralText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralConfig> = object : Parcelable.Creator<ReferralConfig> {
            override fun createFromParcel(source: Parcel): ReferralConfig = ReferralConfig(source)

            override fun newArray(size: Int): Array<ReferralConfig?> = arrayOfNulls(size)
        }
    }
}
