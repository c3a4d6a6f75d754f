/*
 * Shows a modal bottom sheet telling the user that a desired offering was canceled, and shows it
 * only while a cancellation state is supplied. The public composable remembers a sheet state and
 * passes that same state to the content, so the acknowledge button can hide the sheet the user is
 * looking at. The illustration and message depend on the cancellation reason and, for a missing
 * matching offer, on its source. A dismiss request and a finished button hide both end in onShown.
 */
package com.valdetia.offering.desired.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.CommonDrawables
import com.valdetia.common.presentation.component.generalmessaging.rememberValdeTiaModalBottomSheetState
import com.valdetia.offering.desired.OfferingStrings
import com.valdetia.offering.desired.preference.CancellationReason
import com.valdetia.offering.desired.preference.CancellationSource
import com.valdetia.offering.desired.preference.CancellationState
import component.Button
import component.ModalBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.ValdeTiaTheme as AppTheme
import theme.buttonColors

/**
 * Renders nothing while cancellation is null. Otherwise onShown runs when the sheet is dismissed
 * or after the button has hidden it.
 */
@Composable
internal fun DesiredOfferingCanceledBottomSheet(
    onShown: () -> Unit,
    modifier: Modifier = Modifier,
    cancellation: CancellationState? = null,
) {

    if (cancellation != null) {

        // Because the state is remembered inside the non-null branch, Compose forgets it when
        // cancellation becomes null, and the next cancellation gets a fresh sheet state.
        val state = rememberValdeTiaModalBottomSheetState()

        // A swipe or outside tap calls onShown directly, without going through the button's
        // hide-then-notify path.
        ModalBottomSheet(
            onDismissRequest = onShown,
            modifier = modifier,
            sheetState = state,
        ) {

            DesiredOfferingCanceledBottomSheetContent(
                cancellation = cancellation,
                state = state,
                onShown = onShown,
            )

        }

    }

}

/**
 * Requires the SheetState owned by the enclosing ModalBottomSheet, because hiding any other state
 * would leave this sheet on screen.
 */
@Composable
private fun DesiredOfferingCanceledBottomSheetContent(
    cancellation: CancellationState,
    state: SheetState,
    onShown: () -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Only NO_MATCHING_OFFER shows the illustration, so the other reasons start with the
        // spacer.
        if (cancellation.reason == CancellationReason.NO_MATCHING_OFFER) {

            Image(
                modifier = Modifier.width(190.dp),
                painter = painterResource(CommonDrawables.img_not_found),
                contentDescription = null
            )

        }

        Spacer(Modifier.height(16.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = when (cancellation.reason) {
                // The when covers every reason, and USER_REQUESTED and OFFER_ACCEPTED produce no
                // message text.
                CancellationReason.USER_REQUESTED,
                CancellationReason.OFFER_ACCEPTED,
                    -> ""

                CancellationReason.PREFERENCE_EXPIRED -> stringResource(
                    OfferingStrings.desired_offering_expired,
                )

                // Used as a value with only is-branches and no else, this when compiles only if
                // Destination and Area are the only subtypes of the source type.
                CancellationReason.NO_MATCHING_OFFER -> when (cancellation.source) {
                    is CancellationSource.Destination -> stringResource(
                        OfferingStrings.desired_offering_for_destination_canceled,
                    )

                    is CancellationSource.Area -> stringResource(
                        OfferingStrings.desired_offering_for_area_canceled,
                    )
                }
            },
            style = AppTheme.legacyTypography.bodyLarge,
        )

        Spacer(Modifier.height(24.dp))

        // The scope is tied to this composition, so a hide still running is canceled if the
        // content leaves composition.
        val scope = rememberCoroutineScope()

        Button(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("desiredOfferingCanceledAcknowledgeButton"),
            colors = buttonColors(ButtonDefaults),
            onClick = remember(scope, state, onShown) {
                {

                    scope.acknowledgeCancellation(
                        state = state,
                        onShown = onShown,
                    )

                }
            },
        ) {

            Text(
                text = stringResource(OfferingStrings.desired_offering_canceled_acknowledge),
            )

        }

    }

}

// Hides the sheet, then notifies the caller once hiding has finished, whether or not it completed normally.
private fun CoroutineScope.acknowledgeCancellation(
    state: SheetState,
    onShown: () -> Unit,
) = launch {

    // Suspends until the hide animation ends. If the scope is canceled first, the job finishes
    // with a CancellationException, which reaches the completion handler as cause.
    state.hide()

}.invokeOnCompletion { cause ->

    onAcknowledgeError(onShown, cause)

}

/**
 * Calls onShown whatever cause holds, so a hide that completes normally, is canceled or throws
 * still notifies the caller.
 */
private fun onAcknowledgeError(
    onShown: () -> Unit,
    cause: Throwable?,
) {

    onShown()

}
