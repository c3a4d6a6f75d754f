/*
 * Deserializes attachment limits: the allowed MIME types, read from the "mimeAllowedType" key,
 * plus file information.
 */
package com.valdetia.support.chat.data.dto.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttachmentInfoDto(
    @SerialName("mimeAllowedType")
    val allowedMimeTypes: List<String>,
    val fileInfo: FileInfo,
)
