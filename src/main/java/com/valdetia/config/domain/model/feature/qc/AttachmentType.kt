/*
 * Serializable enum listing the two attachment kinds, pictures and videos.
 */
package com.valdetia.config.domain.model.feature.qc

import kotlinx.serialization.Serializable

@Serializable
enum class AttachmentType {
    PICTURE,
    VIDEO
}
