/*
 * Pairs attachments ready to upload with those that failed preparation.
 */
package com.valdetia.support.chat.data

data class AttachmentPreparationResult(
    val prepared: List<PreparedAttachment>,
    val failed: List<FailedAttachment>,
)
