package com.valdetia.baraneh.model.response

import android.net.Uri
import serialization.JsonKey

data class UploadDocumentResponseModel(
    @JsonKey("absoluteUrl")
    var absoluteUrl: String?,
    @JsonKey("required")
    val required: Boolean = true,
    @JsonKey("comment")
    var comment: String?,
    @JsonKey("createdBy")
    var createdBy: String?,
    @JsonKey("createdDate")
    var createdDate: String?,
    @JsonKey("documentVerificationHistory")
    var documentVerificationHistory: List<Any>,
    @JsonKey("id")
    var id: Int,
    @JsonKey("state")
    var state: String?,
    @JsonKey("tag")
    var tag: String?,
    @JsonKey("type")
    var type: String?,
    @JsonKey("name")
    var name: String?,
    @Transient
    var uri: Uri?
) {
    /**
     * Depends only on absoluteUrl, so a picked local uri that is not yet sent still reads as not
     * uploaded.
     */
    val uploaded: Boolean
        get() = !absoluteUrl.isNullOrEmpty()
    /**
     * True only when there is neither a local uri nor a non-empty server URL.
     */
    fun hasNoImage() = uri == null && absoluteUrl.isNullOrEmpty()
}
