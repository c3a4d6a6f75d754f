package com.valdetia.baraneh.model

import com.google.gson.annotations.SerializedName as c_2

data class BikerInfoPageModel(
    @c_2("title") val title: String,
    @c_2("fields") val fields: List<BikerInfoFieldModel>,
    @c_2("pendingText") val pendingText: String?,
    @c_2("successText") val successText: String?,
    @c_2("newText") val newText: String?,
    @c_2("registerText") val registerText: String?,
    @c_2("errorText") val errorText: String?,
    @c_2("postRemoteUrl") val postRemoteUrl: String,
    @c_2("getRemoteUrl") val getRemoteUrl: String?,
    @c_2("getFilesRemoteUrl") val getFilesRemoteUrl: String?,
    @c_2("putFileRemoteUrl") val putFileRemoteUrl: String?,
    @c_2("downloadFileBasePath") val downloadFileBasePath: String?,
) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copied page
     * starts unsynced.
     */
    var syncedWithServer: Boolean = false

    // a page with nothing to post counts as synced once complete
    fun isValidAndSyncedWithServer() = isComplete() && (syncedWithServer || postRemoteUrl.isNullOrEmpty())
    /**
     * Counts only fields holding a non-empty server error message.
     */
    val errorsCount: Int get() = fields.count { !it.serverErrorMessage.isNullOrEmpty() }
    /**
     * An empty field list counts as complete.
     */
    fun isComplete() = fields.all { it.isValid() }
}
