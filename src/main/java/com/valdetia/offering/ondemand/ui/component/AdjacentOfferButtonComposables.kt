/*
 * Exposes fixed composable lambdas that draw sample offer buttons and a small "new" label, ready
 * to pass wherever a `@Composable () -> Unit` slot is expected. Each lambda calls one composable
 * below that fills a button body with either factory-built promo text and colours or a fixed text
 * with null colours. Every click handler here does nothing. The enabled or disabled state is
 * hard-coded in each composable, so a caller picks the state by picking the property.
 */
package com.valdetia.offering.ondemand.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.domain.model.OfferFactory
import app.offers.OfferLabels
import app.theme.ValdeTiaTheme

object AdjacentOfferButtonComposables {
    /**
     * Kept as a lambda value so the same content can be handed to a slot parameter without
     * wrapping it at the call site.
     */
    val newLabel: @Composable () -> Unit = {
        NewLabelText()
    }

    val adjacentOfferButtonDisabled: @Composable () -> Unit = {
        DisabledOfferButton()
    }
    val adjacentOfferButtonEnabled: @Composable () -> Unit = {
        EnabledOfferButton()
    }

    val placeholderEnabledButton: @Composable () -> Unit = {
        PlaceholderEnabledButton()
    }

    val placeholderDisabledButton: @Composable () -> Unit = {
        PlaceholderDisabledButton()
    }

    @Composable
    private fun EnabledOfferButton() {
        // Text and colours come from new factory objects on every recomposition, because nothing
        // here is remembered between calls.
        val promoText = OfferFactory.createPromoInfo().text()
        val promoButtonColor = OfferFactory.createButtonStyle().colors()
        PreviousOfferButtonBody(
            promoInfoText = promoText,
            promoInfoButtonColors = promoButtonColor,
            isEnabled = true,
            onButtonClicked = { }
        )
    }

    @Composable
    private fun DisabledOfferButton() {
        val promoText = OfferFactory.createPromoInfo().text()
        val promoButtonColor = OfferFactory.createButtonStyle().colors()
        NextOfferButtonBody(
            promoInfoText = promoText,
            promoInfoButtonColors = promoButtonColor,
            isEnabled = false,
            onButtonClicked = { }
        )
    }

    @Composable
    private fun NewLabelText() {
        // The theme's labelSmall style is copied, not replaced, so only size and weight change and
        // its other settings carry over.
        Text(
            text = stringResource(id = OfferLabels.label_new),
            modifier = Modifier.padding(
                horizontal = 6.dp,
                vertical = 2.dp
            ),
            style = ValdeTiaTheme.legacyTypography.labelSmall.copy(
                fontSize = 8.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
    }

    @Composable
    fun PlaceholderDisabledButton() {
        // Passes a fixed text and null colours, so unlike the private variants above it needs no
        // factory data.
        PreviousOfferButtonBody(
            promoInfoText = "۱۲۰۰",
            promoInfoButtonColors = null,
            isEnabled = false,
            onButtonClicked = { }
        )
    }

    @Composable
    fun PlaceholderEnabledButton() {
        NextOfferButtonBody(
            promoInfoText = "۱۲۰۰",
            promoInfoButtonColors = null,
            isEnabled = true,
            onButtonClicked = { }
        )
    }
}
