/*
 * Gson-mapped button definition attached to a Note. Its value only becomes an action response when
 * type is exactly "SKIP".
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Parcelize
data class NoteAction(
    @SerializedName("label") var label: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("value") var value: Long? = null,
    @SerializedName("buttonBackground") var buttonBackground: String? = null,
    @SerializedName("buttonForeground") var buttonForeground: String? = null,
) : Parcelable, Serializable
