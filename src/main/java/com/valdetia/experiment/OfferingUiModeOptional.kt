package com.valdetia.experiment

import featureflags.ToggleFeature

/**
 * Whether the biker may choose the [OfferingUiMode] in the settings, overriding the experiment.
 */
class OfferingUiModeOptional private constructor() {

    companion object {
        val feature: ToggleFeature = ToggleFeature("offering-ui-mode-optional", false)
    }
}
