/*
 * Serializable on/off setting; only the enabled variant carries a list of quality rules.
 */
package com.valdetia.config.domain.model.feature.qualitycontrol

import kotlinx.serialization.Serializable

@Serializable
sealed interface DriverAuthConfig {
    @Serializable
    data object Disable : DriverAuthConfig
    @Serializable
    data class Enable(val rules: List<QualityRule>) : DriverAuthConfig
}
