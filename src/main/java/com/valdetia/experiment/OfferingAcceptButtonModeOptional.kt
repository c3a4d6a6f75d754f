package com.valdetia.experiment

import featureflags.ToggleFeature

/**
 * Whether the biker may choose the [OfferingAcceptButtonMode] in the settings, overriding the
 * experiment.
 */
class OfferingAcceptButtonModeOptional private constructor() {

    companion object {
        val feature: ToggleFeature = ToggleFeature("offering-accept-button-mode-optional", false)
    }
}
