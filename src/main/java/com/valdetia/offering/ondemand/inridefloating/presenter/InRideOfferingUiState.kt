package com.valdetia.offering.ondemand.inridefloating.presenter

import app.model3.Id
import app.offer.ui.OfferUiModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.design.theme.DarkThemeConfig
import com.valdetia.experiment.OfferAcceptCountdownUiMode
import com.valdetia.experiment.OfferingAcceptButtonMode
import kotlinx.datetime.Instant

/**
 * Defaults describe an empty screen: no offers, no messages, nothing processing.
 * selectedOfferIndex stays 0 even when offerList is empty, so check the list before indexing.
 */
data class InRideOfferingUiState(
    val availableOfferCount: Int = 0,
    val offerList: List<OfferUiModel> = listOf(),
    val selectedOfferIndex: Int = 0,
    val processingOfferId: Id? = null,
    val offerFirstSeenInstants: Map<Id, Instant> = mapOf(),
    val userMessages: List<UiString> = emptyList(),
    val offerAcceptCountdownUiMode: OfferAcceptCountdownUiMode = OfferAcceptCountdownUiMode.Disabled,
    val offeringAcceptButtonMode: OfferingAcceptButtonMode = OfferingAcceptButtonMode.LongPress,
    val userPreferredTheme: DarkThemeConfig = DarkThemeConfig.FOLLOW_SYSTEM,
) {
    /**
     * Determines whether the app should use dark theme based on user preference and system setting
     * @param systemInDarkTheme Whether the OS is currently using dark mode
     * @return true if dark theme should be enabled, false otherwise
     */
    fun isDarkThemeEnabled(systemInDarkTheme: Boolean): Boolean =
        when (userPreferredTheme) {
            DarkThemeConfig.LIGHT -> false
            DarkThemeConfig.DARK -> true
            // This `when` has no else branch, so adding a DarkThemeConfig value stops this
            // compiling until it is handled here.
            DarkThemeConfig.FOLLOW_SYSTEM -> systemInDarkTheme
        }
}
