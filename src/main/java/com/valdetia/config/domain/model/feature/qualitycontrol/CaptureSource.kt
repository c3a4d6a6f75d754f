/*
 * Serializable origin of a capture, either internal or external.
 */
package com.valdetia.config.domain.model.feature.qualitycontrol

import kotlinx.serialization.Serializable

@Serializable
enum class CaptureSource {

    INTERNAL,
    EXTERNAL
}
