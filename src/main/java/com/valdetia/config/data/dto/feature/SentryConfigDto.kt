/*
 * Sentry reporting settings from config: the JSON key enable maps to isEnabled, and
 * attachScreenshot and attachViewHierarchy map to is-prefixed properties; every field except
 * isEnabled accepts null.
 */
package com.valdetia.config.data.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SentryConfigDto(
    @SerialName("enable")
    val isEnabled: Boolean,
    val dsn: String?,
    val reportLevel: ReportLevelDto?,
    val sampleRate: Double?,
    val tracesSampleRate: Double?,
    val maxCacheItems: Int?,
    @SerialName("attachScreenshot")
    val isAttachScreenshot: Boolean?,
    @SerialName("attachViewHierarchy")
    val isAttachViewHierarchy: Boolean?,
)
