package com.dorridex.bikerapp.data.model.response

import serialization.JsonKey

data class VehicleData(
    @JsonKey("id")
    val id: Int?,
    @JsonKey("plateNumber")
    val plateNumber: String? = "",
    @JsonKey("model")
    val model: String? = "",
    @JsonKey("color")
    val color: String? = "",
) {

    // Starts with a right-to-left mark so the text keeps its direction
    fun getModelColor(): String {
        // Color is appended only when model is non-null, because the else branch spans the rest of
        // the expression.
        return "\u200f" +
                if (model == null) "" else model +
                        if (color == null) "" else " - $color"
    }

    /**
     * Values under two characters give an empty array; "12-345" splits into ["12", "345"].
     */
    fun getPlateNumberParts(): Array<String> {
        return if (plateNumber != null && plateNumber.length > 1)
            plateNumber.split(Regex("-")).toTypedArray() else emptyArray()
    }
}
