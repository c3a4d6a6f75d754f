/*
 * Gson-mapped vehicle record with helpers that build a model-color label and split the plate
 * number on hyphens.
 */
package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName
import kotlin.text.Regex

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
    /**
     * A null model returns just the prefix character and ignores color; a null color leaves the
     * model without a suffix.
     */
    fun getModelColor(): String {
        var modelWithColor = "‏"
        model?.let {
            modelWithColor = "‏$model"
            color?.let {
                modelWithColor = "$modelWithColor - $color"
            }
        }
        return modelWithColor
    }

    /**
     * A null plate or one of length 0 or 1 gives an empty array; "12-345" gives ["12", "345"].
     */
    fun getPlateNumberParts(): Array<String> {
        plateNumber?.let {
            if (plateNumber.length > 1) {
                return plateNumber.split(Regex("-")).toTypedArray()
            }
        }
        return emptyArray()
    }
}
