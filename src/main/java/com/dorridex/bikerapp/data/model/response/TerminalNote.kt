package com.dorridex.bikerapp.data.model.response

import androidx.annotation.ColorInt
import com.dorridex.bikerapp.common.extensions.normalizeColor
import com.dorridex.bikerapp.common.extensions.toColor
import serialization.JsonKey
import java.io.Serializable

data class TerminalNote(
    @field:JsonKey(value = "text", alternate = ["tx"]) val text: String?,
    @field:JsonKey(value = "backGroundColor", alternate = ["bc"]) val _backGroundColor: String? = null
) : Serializable {

    /**
     * Null when there is no background color or normalizeColor gives null; otherwise the
     * normalized string is converted to a color int.
     */
    @get:ColorInt
    val noteBackGroundColor: Int?
        get() = _backGroundColor?.normalizeColor?.let { bgColor ->
            bgColor.toColor()
        }
}
