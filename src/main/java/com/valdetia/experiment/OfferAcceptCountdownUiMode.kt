package com.valdetia.experiment

import featureflags.EnumFeature

/**
 * Whether the accept button of an offer shows the countdown of the time left to accept it.
 */
enum class OfferAcceptCountdownUiMode {
    Enabled,
    Disabled;

    companion object {
        val feature: EnumFeature<OfferAcceptCountdownUiMode> =
            EnumFeature(entries, "offer-accept-countdown-ui-mode", Disabled)
    }
}
