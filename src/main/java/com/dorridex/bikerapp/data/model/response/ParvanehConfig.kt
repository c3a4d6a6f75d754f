/*
 * Gson-mapped, Parcelable settings: an enable flag that defaults to false, plus optional
 * description and help link text, with the parceling code generated by @Parcelize.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class ParvanehConfig(
    @field:SerializedName("enable")
    val enable: Boolean = false,
    @field:SerializedName("description")
    val description: String? = null,
    @field:SerializedName("helpLink")
    val helpLink: String? = null
) : Parcelable
