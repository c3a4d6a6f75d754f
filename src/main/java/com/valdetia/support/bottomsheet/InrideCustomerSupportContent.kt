/*
 * Renders the in-ride support sheet body: a bold title, an optional ticketing option, and a
 * direct-call option that always shows. Both options report an analytics event before acting.
 * Ticketing then sends OnTicketingClick into eventSink, and direct call invokes
 * onCallCustomerSupportClick. Navigation runs the other way: the presenter sets
 * uiState.navigationRequiredTo, and the LaunchedEffect turns that value into one of the two
 * navigation callbacks. The two previews show the ticketing option while loading and while idle.
 */
package com.valdetia.support.bottomsheet

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valdetia.support.bottomsheet.presenter.InRideCustomerSupportUiEvent
import com.valdetia.support.bottomsheet.presenter.InRideCustomerSupportUiState

import cq.PickerDrawableKeys
import cq.PickerStringKeys

import app.theme.AppTheme

import app.design.component.ValdeTiaLoadingIndicator

import analytics.reporting.AnalyticsProvider

@Composable
internal fun InRideCustomerSupportContent(
    uiState: InRideCustomerSupportUiState,
    eventSink: (InRideCustomerSupportUiEvent) -> Unit,
    onNavigateToTicketList: () -> Unit,
    onNavigateToCalreLin: () -> Unit,
    onCallCustomerSupportClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The effect is keyed on the destination, so it restarts only when that value changes. A
    // recomposition with the same destination does not call the navigation callback again.
    LaunchedEffect(uiState.navigationRequiredTo) {
        when (uiState.navigationRequiredTo) {
            InRideCustomerSupportUiState.Destination.CalreLin -> {
                onNavigateToCalreLin()
            }

            InRideCustomerSupportUiState.Destination.MyTickets -> {
                onNavigateToTicketList()
            }

            // Null means no navigation is pending, so the effect does nothing.
            null -> Unit
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,

        ) {
        Text(
            stringResource(PickerStringKeys.label_in_ride_support),
            modifier = Modifier.padding(start = 16.dp),
            style = AppTheme.legacyTypography.titleLarge.copy(fontWeight = FontWeight.Bold)
        )
        Spacer(Modifier.height(16.dp))
        // When ticketing is disabled, both the option and its divider are left out, and the
        // direct-call option sits right under the spacer.
        if (uiState.isTicketingEnabled) {
            // While isTicketingLoading is true, the trailing slot shows a 24 dp loading indicator
            // in place of the chevron. The onClick passed here does not depend on the loading
            // flag.
            InRideSupportOption(
                onClick = {
                    reportCustomerSupportAction("ticketing")
                    eventSink(InRideCustomerSupportUiEvent.OnTicketingClick)
                },
                icon = painterResource(PickerDrawableKeys.ic_ticketing),
                title = stringResource(PickerStringKeys.label_ticketing_support),
                description = stringResource(PickerStringKeys.message_ticketing_support),
                action = {
                    if (uiState.isTicketingLoading)
                        ValdeTiaLoadingIndicator(modifier = Modifier.size(24.dp))
                    else
                        Icon(
                            Icons.Rounded.ChevronLeft,
                            null,
                            tint = AppTheme.colorScheme.iconTint
                        )
                },
                modifier = Modifier.padding(16.dp)
            )
            HorizontalDivider()
        }
        // This option does not go through eventSink. It reports analytics and then calls the
        // host's callback directly, so the presenter does not receive this click.
        InRideSupportOption(
            onClick = {
                reportCustomerSupportAction("direct call")
                onCallCustomerSupportClick()
            },
            icon = painterResource(PickerDrawableKeys.ic_support),
            title = stringResource(PickerStringKeys.label_call_customer_support_directly),
            description = stringResource(PickerStringKeys.message_on_customer_support_call_queue),
            action = {
                Icon(
                    Icons.Rounded.ChevronLeft,
                    null,
                    tint = AppTheme.colorScheme.iconTint
                )
            },
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * The event name is built inside the nameBuilder lambda from "support" and "in ride" using of,
 * then joined with the label, such as "ticketing" or "direct call".
 */
private fun reportCustomerSupportAction(message: String) {
    AnalyticsProvider.get().reportEvent(nameBuilder = {
        "support".of("in ride") + message
    })
}

@Composable
@Preview(showBackground = true)
private fun InRideCustomerSupportContentLoadingPreview() {
    // Previews the sheet with ticketing enabled and loading, so the spinner replaces the chevron.
    // All four callbacks are no-ops, and the modifier keeps its default.
    AppTheme {
        InRideCustomerSupportContent(
            InRideCustomerSupportUiState(
                isTicketingEnabled = true,
                isTicketingLoading = true
            ),
            {},
            {},
            {},
            {}
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun InRideCustomerSupportContentPreview() {
    // Same as the loading preview, but with loading off, so the ticketing option shows the
    // chevron.
    AppTheme {
        InRideCustomerSupportContent(
            InRideCustomerSupportUiState(
                isTicketingEnabled = true,
                isTicketingLoading = false
            ),
            {},
            {},
            {},
            {},
        )
    }
}
