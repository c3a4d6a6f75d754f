/*
 * Holds private composables: a 24dp square spacer and two renderings of
 * InRideCustomerSupportContent with an authenticated UI state. The two renderings differ only in
 * isFullOptions. Every callback is an empty lambda, so interaction has no effect.
 */
package com.valdetia.support.bottomsheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdetia.support.bottomsheet.presenter.InRideCustomerSupportUiState

@Composable
private fun InRideCustomerSupportSpacer() {
    // Modifier.size sets both width and height to 24dp.
    Spacer(Modifier.size(24.dp))
}

@Composable
private fun InRideCustomerSupportContentPreview() {
    InRideCustomerSupportContent(
        uiState = InRideCustomerSupportUiState(authenticated = true),
        onTicketingClick = {},
        onFaqClick = {},
        onChatClick = {},
        onDismiss = {},
    )
}

@Composable
private fun InRideCustomerSupportContentPreviewWithOptions() {
    InRideCustomerSupportContent(
        uiState = InRideCustomerSupportUiState(authenticated = true, isFullOptions = true),
        onTicketingClick = {},
        onFaqClick = {},
        onChatClick = {},
        onDismiss = {},
    )
}
