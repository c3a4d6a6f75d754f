/*
 * Holds one document record as Gson reads it from JSON, with each field bound to the key in its
 * @SerializedName, plus a local image Uri. Gson skips that Uri because it is @Transient. The two
 * derived checks combine the server URL with that Uri.
 */
package com.valdetia.baraneh.model.response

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
     * Recomputed on every read, so a null or empty absoluteUrl gives false.
     */
    val uploaded: Boolean
        get() = !absoluteUrl.isNullOrEmpty()
    /**
     * A picked local uri with no absoluteUrl gives false, so an image not yet uploaded still
     * counts as present.
     */
    fun hasNoImage() = uri == null && absoluteUrl.isNullOrEmpty()
}
