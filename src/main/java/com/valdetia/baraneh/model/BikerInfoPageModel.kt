/*
 * Describes one page of biker info read from JSON: its fields, status texts and remote URLs.
 * isValidAndSyncedWithServer combines the fields' own validity with the externally set
 * syncedWithServer flag.
 */
package com.valdetia.baraneh.model

import com.google.gson.annotations.SerializedName

data class BikerInfoPageModel(
    @SerializedName("title") val title: String,
    @SerializedName("fields") val fields: List<BikerInfoFieldModel>,
    @SerializedName("pendingText") val pendingText: String?,
    @SerializedName("successText") val successText: String?,
    @SerializedName("newText") val newText: String?,
    @SerializedName("registerText") val registerText: String?,
    @SerializedName("errorText") val errorText: String?,
    @SerializedName("postRemoteUrl") val postRemoteUrl: String,
    @SerializedName("getRemoteUrl") val getRemoteUrl: String?,
    @SerializedName("getFilesRemoteUrl") val getFilesRemoteUrl: String?,
    @SerializedName("putFileRemoteUrl") val putFileRemoteUrl: String?,
    @SerializedName("downloadFileBasePath") val downloadFileBasePath: String?,
) {

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copied page
     * starts unsynced.
     */
    var syncedWithServer: Boolean = false

    // a page with nothing to post counts as synced once complete
    fun isValidAndSyncedWithServer() = isComplete() && (syncedWithServer || postRemoteUrl.isNullOrEmpty())
    /**
     * Counts fields whose serverErrorMessage is non-null and non-empty.
     */
    val errorsCount: Int get() = fields.count { !it.serverErrorMessage.isNullOrEmpty() }
    /**
     * all returns true on an empty list, so a page with no fields counts as complete.
     */
    fun isComplete() = fields.all { it.isValid() }
}
