package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import serialization.JsonKey

/**
 * Parcelable so it can travel in a Bundle; enable defaults to false, so the feature stays off
 * unless it is sent.
 */
@Parcelize
data class ParvanehConfig(
    @field:JsonKey("enable")
    val enable: Boolean = false,
    @field:JsonKey("description")
    val description: String? = null,
    @field:JsonKey("helpLink")
    val helpLink: String? = null
) : Parcelable
