/*
 * Serializable record of one attachment: its kind, its file, and how the device captures it.
 */
package com.valdetia.config.domain.model.feature.qualitycontrol

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentInformation(

    val type: AttachmentType,

    val fileInfo: FileInformation,

    val capturingConfig: DeviceCaptureConfig,
)
