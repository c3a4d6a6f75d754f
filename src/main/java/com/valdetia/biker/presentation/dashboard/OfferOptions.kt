/*
 * Holds offer preferences: auto-accept configuration and zone-bypass flags, with a derived
 * auto-accept flag.
 */
package com.valdetia.biker.presentation.dashboard

import app.config.feature2.AutoAcceptConfig

data class OfferOptions(
    val autoAcceptConfig: AutoAcceptConfig = AutoAcceptConfig.Disabled,
    val shouldShowZoneSettings: Boolean = false,
    val shouldBypassTrafficZone: Boolean = false,
    val shouldBypassAirPollutionZone: Boolean = false
) {
    /**
     * True for `Enabled` config or when zone settings show, so `Disabled` with
     * `shouldShowZoneSettings` true yields true.
     */
    val isAutoAcceptEnabled: Boolean
        get() = autoAcceptConfig is AutoAcceptConfig.Enabled || shouldShowZoneSettings
}
