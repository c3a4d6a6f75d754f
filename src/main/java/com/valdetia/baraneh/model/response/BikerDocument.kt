package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * The type and path property names differ from their annotation strings, fileType and filePath.
 */
data class BikerDocument(
    @c_2("fileType")
    val type: String?,
    @c_2("filePath")
    val path: String?
)
