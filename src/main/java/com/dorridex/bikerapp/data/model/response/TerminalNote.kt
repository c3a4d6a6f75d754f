/*
 * Gson model for a terminal note whose fields accept full or short JSON keys, and which exposes
 * its background color string as a color int.
 */
package com.dorridex.bikerapp.data.model.response

import androidx.annotation.ColorInt
import com.dorridex.bikerapp.common.extensions.normalizeColor
import com.dorridex.bikerapp.common.extensions.toColor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TerminalNote(
    @field:SerializedName(value = "text", alternate = ["tx"]) val text: String?,
    @field:SerializedName(value = "backGroundColor", alternate = ["bc"]) val _backGroundColor: String? = null
) : Serializable {

    /**
     * Null when no color string is set or normalizeColor yields null; otherwise the result of
     * toColor.
     */
    @get:ColorInt
    val noteBackGroundColor: Int?
        get() = _backGroundColor?.normalizeColor?.let { bgColor ->
            bgColor.toColor()
        }
}
