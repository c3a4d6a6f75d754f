/*
 * Lays out a full-width row with a label and an on/off switch for the biker's online status. A
 * checked-change reports the flipped status and sends OnlineStatusToggled through eventSink. A
 * click on the switch launches a dismissible snackbar carrying goOfflineHint in the given scope.
 * The switch is greyed out through isEnabled.
 */
package com.valdetia.offering.ondemand.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.StringRes2 as CommonStrings

import com.valdetia.offering.ondemand.presentation.presenter.OfferListEvent

import designsystem.LabeledSwitch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import resources.OfferingStrings

@Composable
fun AnimatedVisibilityScope.BikerOnlineStatusToggleRow(
    isOnline: Boolean,
    eventSink: (OfferListEvent) -> Unit,
    isEnabled: Boolean,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    goOfflineHint: String,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(OfferingStrings.label_go_offline_while_active),
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.Medium,
            ),
        )
        // Not remembered, so a new lambda is built on every recomposition.
        val onGoOffline = {
            launchGoOfflineHint(scope, snackbarHostState, goOfflineHint)
        }
        // Keyed on isOnline and eventSink so the cached lambda always captures the current status
        // and sink; other recompositions reuse it.
        val onToggle =
            remember(
                isOnline,
                eventSink,
            ) {
                // Returns the lambda itself; nothing is reported or sent until the switch calls
                // it.
                return@remember {
                    onStatusToggled(isOnline, eventSink)
                }
            }
        LabeledSwitch(
            isChecked = isOnline,
            onClick = onGoOffline,
            onCheckedChange = onToggle,
            enabled = isEnabled,
            paddingValues = TogglePadding.Defaults.paddingValues(),
            isCheckedTrackText = stringResource(CommonStrings.label_on),
            isUncheckedTrackText = stringResource(CommonStrings.label_off),
        )
    }
}

// Shows the go-offline hint in a dismissible snackbar.
private fun launchGoOfflineHint(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    goOfflineHint: String,
) {
    // showSnackbar suspends until the snackbar is dismissed or times out, so it needs its own
    // coroutine.
    scope.launch {
        snackbarHostState.showSnackbar(
            message = goOfflineHint,
            withDismissAction = true,
        )
    }
}

/**
 * isOnline is the status before the toggle, so the reported value is its opposite, e.g. true
 * reports false; the event itself carries no value.
 */
private fun onStatusToggled(isOnline: Boolean, eventSink: (OfferListEvent) -> Unit) {
    reportOnlineStatus(isOnline = !isOnline)
    eventSink(
        OfferListEvent.OnlineStatusToggled,
    )
}
