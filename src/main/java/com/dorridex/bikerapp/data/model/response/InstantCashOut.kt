package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are non-null with no defaults, yet ongoingPayments may be empty.
 */
@Parcelize
data class InstantCashOut(
    @c_2("message")
    val message: String,

    @c_2("ongoingPayments")
    val ongoingPayments: List<OnGoingPayment>
) : Parcelable
