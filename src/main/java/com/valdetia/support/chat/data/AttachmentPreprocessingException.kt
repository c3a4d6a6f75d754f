/*
 * Unchecked exception carrying the FileCheckResult that explains why an attachment failed
 * preparation.
 */
package com.valdetia.support.chat.data

import app.chat.model.FileCheckResult

class AttachmentPreprocessingException(
    val reason: FileCheckResult,
    cause: Throwable,
) : RuntimeException(cause)
