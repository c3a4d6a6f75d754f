/*
 * Serializable settings holding a capture source, overlay string and aspect ratio.
 */
package com.valdetia.config.domain.model.feature.qualitycontrol

import kotlinx.serialization.Serializable

@Serializable
data class DeviceCaptureConfig(
    val source: CaptureSource,
    val overlay: String,
    val aspectRatio: Float,
)
