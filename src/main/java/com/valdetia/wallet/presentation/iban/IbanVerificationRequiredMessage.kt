/*
 * Tells the user that an IBAN must be verified, in two forms. One is a compact inline card with a
 * single verify button. The other is a modal bottom sheet whose content adds an optional
 * time-remaining panel, a full-width verify button and a text button for later. The sheet wrapper
 * passes its callbacks into the larger message overload, but it first animates the sheet closed
 * and only then forwards the click. Title and body text come from the IbanVerificationMessage, and
 * button content comes from IbanVerificationComposableSingletons; the remaining-time text is
 * derived here from the current clock and the given instant.
 */
package com.valdetia.wallet.presentation.iban

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.clock.getClock
import com.valdetia.common.presentation.text.content
import com.valdetia.wallet.domain.iban.IbanVerificationMessage
import app.design.component.Button
import app.design.component.ValdeTiaModalBottomSheet
import androidx.compose.material3.OutlinedButton as outlinedButton
import androidx.compose.material3.TextButton as textButton
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import app.duration.durationBetween
import app.duration.toDurationText
import kotlinx.coroutines.launch
import app.navigation.destinations.StringIds
import app.theme.ValdeTiaTheme

/**
 * Hosts the sheet form of the message. The sheet state and coroutine scope are remembered, so both
 * button callbacks act on the same sheet instance across recompositions.
 */
@Composable
fun IbanVerificationRequiredBottomSheet(
    message: IbanVerificationMessage,
    timeRemaining: Instant?,
    onVerifyClick: () -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // With skipPartiallyExpanded set, the sheet has no half-open stop, so it opens fully and
    // hide() animates straight to hidden.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Dismissals that the sheet reports itself go straight to onDismissClick, while the two
    // buttons first run the hide animation below.
    ValdeTiaModalBottomSheet(
        onDismissRequest = onDismissClick,
        modifier = modifier,
        sheetState = bottomSheetState,
        content = {
            // Hide the sheet first and run the callback once it is no longer visible.
            IbanVerificationRequiredMessage(
                message = message,
                timeRemaining = timeRemaining,
                onVerifyClick = {
                    scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                        // invokeOnCompletion also runs when the hide job is cancelled, for example
                        // if the scope leaves composition mid-animation. The isVisible check means
                        // onVerifyClick is skipped whenever the sheet is still showing at that
                        // point.
                        if (!bottomSheetState.isVisible) onVerifyClick()
                    }
                },
                onDismissClick = {
                    scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                        // Uses the same guard as the verify path, so onDismissClick fires only
                        // after the sheet has actually gone out of view.
                        if (!bottomSheetState.isVisible) onDismissClick()
                    }
                },
            )
        }
    )
}

/**
 * The compact inline overload has no dismiss action and no countdown, only the icon, the text and
 * one outlined verify button in a padded card.
 */
@Composable
fun IbanVerificationRequiredMessage(
    message: IbanVerificationMessage,
    onVerifyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        shape = ValdeTiaTheme.shapes.small,
        color = ValdeTiaTheme.colorScheme.surface,
        contentColor = ValdeTiaTheme.colorScheme.onSurface,
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            Icon(
                imageVector = Icons.Filled.Error,
                contentDescription = null,
                tint = ValdeTiaTheme.colorScheme.error,
            )
            Spacer(Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is capped at two lines with an ellipsis, while the body below has no
                // line limit and grows with its text.
                Text(
                    text = message.title,
                    style = ValdeTiaTheme.legacyTypography.titleSmall,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = message.body,
                    style = ValdeTiaTheme.legacyTypography.bodySmall,
                )
                // The outlined button's container is overridden to the primary color, so it
                // renders filled while keeping the outlined border.
                outlinedButton(
                    onClick = onVerifyClick,
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = ValdeTiaTheme.colorScheme.primary,
                        contentColor = ValdeTiaTheme.colorScheme.onSurfaceVariant
                    ),
                    border = ButtonDefaults.outlinedButtonBorder(true),
                    modifier = Modifier.padding(top = 8.dp),
                    content = IbanVerificationComposableSingletons.outlinedRegisterAndVerifyButtonContent,
                )
            }
        }
    }
}

/**
 * This overload is the sheet content. Each of its callbacks is the hide-then-call wrapper built by
 * IbanVerificationRequiredBottomSheet when it is used from there.
 */
@Composable
fun IbanVerificationRequiredMessage(
    message: IbanVerificationMessage,
    timeRemaining: Instant?,
    onVerifyClick: () -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(horizontal = 12.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(
                imageVector = Icons.Filled.Error,
                contentDescription = null,
                tint = ValdeTiaTheme.colorScheme.error,
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = message.title,
                style = ValdeTiaTheme.legacyTypography.titleMedium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }

        Text(
            text = message.body,
            style = ValdeTiaTheme.legacyTypography.bodyMedium,
        )

        // A null timeRemaining leaves the countdown panel out entirely, so the body text is
        // followed directly by the verify button.
        if (timeRemaining != null) {
            IbanVerificationTimeRemaining(timeRemaining)
        }

        Button(
            onClick = onVerifyClick,
            modifier = Modifier.fillMaxWidth(),
            content = IbanVerificationComposableSingletons.registerAndVerifyButtonContent,
        )

        textButton(
            onClick = onDismissClick,
            modifier = Modifier.fillMaxWidth(),
            content = IbanVerificationComposableSingletons.doItLaterButtonContent
        )
    }
}

/**
 * Shows the remaining time as a large figure above a small caption, on a tertiary-container
 * surface.
 */
@Composable
private fun IbanVerificationTimeRemaining(
    timeRemaining: Instant,
    modifier: Modifier = Modifier
) {
    Surface(
        shape = ValdeTiaTheme.shapes.small,
        color = ValdeTiaTheme.colorScheme.tertiaryContainer,
        contentColor = ValdeTiaTheme.colorScheme.onSurface,
        modifier = modifier
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            // The text is keyed on timeRemaining, so it is recomputed only when a different
            // instant is passed. Recomposing with the same instant reuses the text built from the
            // clock reading taken the first time.
            val remainingText = remember(timeRemaining) {
                // Reads now from the app clock and measures the span up to timeRemaining with
                // durationBetween. toDurationText then turns that span into text, which content()
                // resolves when it is displayed.
                Clock.getClock().now().durationBetween(timeRemaining).toDurationText()
            }
            Text(
                text = remainingText.content(),
                style = ValdeTiaTheme.legacyTypography.headlineSmall,
            )
            Spacer(Modifier.height(6.dp))
            // The caption under the figure is a fixed string resource and does not depend on the
            // duration.
            Text(
                text = stringResource(StringIds.iban_verification_time_remaining),
                style = ValdeTiaTheme.legacyTypography.bodySmall,
                color = ValdeTiaTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
