/*
 * Parcelable config flag read from JSON "enable"; it is null when the server omits it.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BankCardConfigData (
    @SerializedName("enable")
    val isEnable: Boolean?
) : Parcelable
