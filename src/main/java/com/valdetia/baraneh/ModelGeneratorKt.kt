/*
 * Serializes a BikerInfoDataModel to pretty-printed JSON with Gson, writing null fields
 * explicitly.
 */
package com.valdetia.baraneh

import com.google.gson.GsonBuilder
import com.valdetia.baraneh.model.BikerInfoDataModel

fun BikerInfoDataModel.toJson(): String = GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(this)
