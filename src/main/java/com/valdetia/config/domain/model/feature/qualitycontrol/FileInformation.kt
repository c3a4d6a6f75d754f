/*
 * Serializable file limits: a duration cap, an integer size cap, a resolution and a frame rate.
 */
package com.valdetia.config.domain.model.feature.qualitycontrol

import kotlin.time.Duration
import kotlinx.serialization.Serializable

@Serializable
data class FileInformation(
    val lengthLimit: Duration,
    val sizeLimit: Int,
    val fileResolution: FileResolution,
    val fps: Int,
)
