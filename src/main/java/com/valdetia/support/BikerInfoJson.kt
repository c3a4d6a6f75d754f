package com.valdetia.support

import com.google.gson.GsonBuilder
import com.valdetia.support.model.BikerInfoDataModel

/**
 * Text form of the biker info that is kept in the preferences.
 */
object BikerInfoJson {

    /**
     * Indented JSON that keeps null values, so every field of the form stays present.
     */
    fun toPrettyJson(model: BikerInfoDataModel): String =
        GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(model)
}
