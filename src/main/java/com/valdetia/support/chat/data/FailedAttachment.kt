/*
 * Pairs an attachment with the FileCheckResult stating why preparing it failed.
 */
package com.valdetia.support.chat.data

import app.chat.model.Attachment
import app.chat.model.FileCheckResult

data class FailedAttachment(
    val fileRef: Attachment,
    val reason: FileCheckResult,
)
