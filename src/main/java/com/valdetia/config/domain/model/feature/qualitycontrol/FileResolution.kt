/*
 * Serializable width and height pair, nested inside the file information settings.
 */
package com.valdetia.config.domain.model.feature.qualitycontrol

import kotlinx.serialization.Serializable

@Serializable
data class FileResolution(
    val width: Int,
    val height: Int,
)
