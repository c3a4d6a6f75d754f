/*
 * Maps the JSON keys fileType and filePath onto the shorter nullable type and path properties.
 */
package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName

data class BikerDocument(
    @SerializedName("fileType")
    val type: String?,
    @SerializedName("filePath")
    val path: String?
)
