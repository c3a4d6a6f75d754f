/*
 * Serializable display texts and icon URL; every field is required because none has a default
 * value.
 */
package com.valdetia.config.domain.model.feature.qualitycontrol

import kotlinx.serialization.Serializable

@Serializable
public data class QualityControlConfig(
    val buttonTitle: String,
    val title: String,
    val description: String,
    val iconUrl: String
)
