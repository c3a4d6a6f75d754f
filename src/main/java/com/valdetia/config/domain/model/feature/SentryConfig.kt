/*
 * Serializable error-reporting setting that is either off, or on with its reporting and sampling
 * values.
 */
package com.valdetia.config.domain.model.feature

import kotlinx.serialization.Serializable

@Serializable
sealed interface SentryConfig {

    @Serializable
    data object Disabled : SentryConfig

    /**
     * All reporting values live only in this case, so Disabled carries no fields.
     */
    @Serializable
    data class Enabled(
        val dsn: String,
        val reportLevel: ReportLevel,
        val sampleRate: Double,
        val tracesSampleRate: Double,
        val maxCacheItems: Int,
        val isAttachScreenshot: Boolean,
        val isAttachViewHierarchy: Boolean,
    ) : SentryConfig
}
