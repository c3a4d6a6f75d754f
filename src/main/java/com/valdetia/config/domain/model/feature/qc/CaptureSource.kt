/*
 * Serializable enum naming the two capture sources, internal and external.
 */
package com.valdetia.config.domain.model.feature.qc

import kotlinx.serialization.Serializable

@Serializable
enum class CaptureSource {
    INTERNAL,
    EXTERNAL
}
