package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as c_2

import java.io.Serializable

/**
 * value matters only when type is "SKIP", through actionResponse.
 */
@Parcelize
data class NoteAction(
    @c_2("label") var label: String? = null,
    @c_2("type")
    var type: String? = null,
    @c_2("value") var value: Long? = null,
    @c_2("buttonBackground") var buttonBackground: String? = null,
    @c_2("buttonForeground") var buttonForeground: String? = null,
) : Parcelable, Serializable
