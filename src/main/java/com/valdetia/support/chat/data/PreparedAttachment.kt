/*
 * Pairs an attachment with the multipart form part built for uploading it.
 */
package com.valdetia.support.chat.data

import app.chat.model.Attachment
import okhttp3.MultipartBody

data class PreparedAttachment(
    val fileRef: Attachment,
    val part: MultipartBody.Part,
)
