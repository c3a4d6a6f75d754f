/*
 * Serializable kind of attachment, either a picture or a video.
 */
package com.valdetia.config.domain.model.feature.qualitycontrol

import kotlinx.serialization.Serializable

@Serializable
enum class AttachmentType {

    PICTURE,
    VIDEO
}
