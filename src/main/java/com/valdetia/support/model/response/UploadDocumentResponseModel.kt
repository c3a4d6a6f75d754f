/*
 * Gson maps a document's server record into this data class, and the local uri is left out of
 * serialization because it is marked @Transient. Two derived checks read these fields: one asks
 * whether a server copy exists, and one asks whether any image source exists at all.
 */
package com.valdetia.support.model.response

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class UploadDocumentResponseModel(
    @SerializedName("absoluteUrl")
    var absoluteUrl: String?,
    @SerializedName("required")
    val required: Boolean = true,
    @SerializedName("comment")
    var comment: String?,
    @SerializedName("createdBy")
    var createdBy: String?,
    @SerializedName("createdDate")
    var createdDate: String?,
    @SerializedName("documentVerificationHistory")
    var documentVerificationHistory: List<Any>,
    @SerializedName("id")
    var id: Int,
    @SerializedName("state")
    var state: String?,
    @SerializedName("tag")
    var tag: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("name")
    var name: String?,
    @Transient
    var uri: Uri?
) {
    /**
     * This is true only when absoluteUrl is non-null and non-empty, so both null and "" count as
     * not uploaded.
     */
    val uploaded: Boolean
        get() = absoluteUrl?.isNotEmpty() ?: false

    /**
     * This is true only when both sources are missing. For example, a picked uri with a null
     * absoluteUrl gives false, so the item still has an image to show.
     */
    fun hasNoImage() = uri == null && absoluteUrl.isNullOrEmpty()
}
