package com.valdetia.config.domain.model.feature

import kotlinx.serialization.Serializable

/**
 * Report levels, from lowest to highest.
 */
@Serializable
enum class ReportLevel {
    /**
     * Enum order sets ordinal and compareTo, so reordering changes which level ranks higher.
     */
    Low,
    Mid,
    High
}
