package com.valdetia.experiment

import featureflags.EnumFeature

/**
 * How offers are laid out on the offering screen, chosen by experiment.
 */
enum class OfferingUiMode {
    Pager,
    ListAndDetails,
    Combined;

    companion object {
        val feature: EnumFeature<OfferingUiMode> =
            EnumFeature(entries, "offering-ui-mode", Pager)
    }
}
