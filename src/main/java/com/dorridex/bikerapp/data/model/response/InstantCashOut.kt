/*
 * Holds an instant cash-out response, a message plus the list of ongoing payments, parcelable as
 * one object.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class InstantCashOut(
    @SerializedName("message")
    val message: String,

    @SerializedName("ongoingPayments")
    val ongoingPayments: List<OnGoingPayment>
) : Parcelable
