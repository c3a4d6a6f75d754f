package com.valdetia.experiment

import featureflags.EnumFeature

/**
 * How the accept button of an offer takes the tap: held until its progress completes, or at once.
 */
enum class OfferingAcceptButtonMode {
    LongPress,
    Instant;

    companion object {
        val feature: EnumFeature<OfferingAcceptButtonMode> =
            EnumFeature(entries, "offering-accept-button-mode", LongPress)
    }
}
