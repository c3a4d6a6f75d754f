package com.valdetia.experiment

import featureflags.FeatureRegistry
import featureflags.ToggleFeature

/**
 * Tells whether an experiment is optional, that is whether the biker may override its value in
 * the settings. Each optional experiment has a toggle of its own.
 */
object OptionalExperimentResolver {

    private val optionalToggles: Map<String, ToggleFeature>
        get() = mapOf(
            OfferingUiMode.feature.key to OfferingUiModeOptional.feature,
            OfferingAcceptButtonMode.feature.key to OfferingAcceptButtonModeOptional.feature,
        )

    /**
     * An experiment without an optional toggle gives [defaultValue].
     */
    fun isExperimentEnabled(experimentKey: String, defaultValue: Boolean): Boolean {
        val toggle = optionalToggles[experimentKey] ?: return defaultValue
        return FeatureRegistry.read(toggle)
    }
}
