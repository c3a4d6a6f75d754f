/*
 * Parcelable action described by the server: a label, type, action and value, button colours and
 * an optional note. Every field is nullable because Gson leaves absent fields null.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Action(
    @SerializedName("label") val label: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("buttonBackground") val buttonBackground: String?,
    @SerializedName("buttonForeground") val buttonForeground: String?,
    @SerializedName("note") val note: Note?
): Parcelable
