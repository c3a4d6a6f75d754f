package com.valdetia.support.chat.data.dto.response

import kotlinx.serialization.Serializable

/**
 * Represents file size and duration limits.
 *
 * @property videoTimeLimitSecond Maximum allowed video duration in seconds.
 * @property imageMaxSizeMb Maximum allowed image size in megabytes.
 * @property videoMaxSizeMb Maximum allowed video size in megabytes.
 * @property docMaxSizeMb Maximum allowed document size in megabytes.
 */
@Serializable
data class FileInfo(
    val videoTimeLimitSecond: Long,
    val imageMaxSizeMb: Int,
    val videoMaxSizeMb: Int,
    val docMaxSizeMb: Int,
)
