/*
 * Carries referral settings read through Gson and is Parcelable; by default the referral is
 * disabled and has no text.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReferralConfig(
        @SerializedName("enable") val enable: Boolean = false,
        @SerializedName("referralText") val referralText: String? = null
) : Parcelable
