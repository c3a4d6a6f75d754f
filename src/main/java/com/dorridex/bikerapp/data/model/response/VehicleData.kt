/*
 * Vehicle fields from JSON, plus helpers for a model-color label and the plate split at hyphens.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class VehicleData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("plateNumber")
    val plateNumber: String? = "",
    @SerializedName("model")
    val model: String? = "",
    @SerializedName("color")
    val color: String? = "",
) {

    // Starts with a right-to-left mark so the text keeps its direction
    fun getModelColor(): String {
        // The plus binds inside the else, so a null model also drops the color, leaving just the
        // mark.
        return "\u200f" +
                if (model == null) "" else model +
                        if (color == null) "" else " - $color"
    }

    fun getPlateNumberParts(): Array<String> {
        // A null or one-character plate gives an empty array; "12-AB" gives ["12", "AB"].
        return if (plateNumber != null && plateNumber.length > 1)
            plateNumber.split(Regex("-")).toTypedArray() else emptyArray()
    }
}
