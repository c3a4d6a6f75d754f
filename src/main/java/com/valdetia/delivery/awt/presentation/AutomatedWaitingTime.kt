/*
 * Draws the automated waiting time as an extended floating action button holding a timer icon, an
 * optional label, a countdown or spinner, a retry button on error and an optional action button
 * that opens a note sheet. One local flag, showLabel, reveals the label and the action button
 * together. Clicking the button in the Done state or finishing the intro showcase flips that flag.
 * The showcase overlay wraps the button and is shown for the current timer type when the caller's
 * map allows it, and its completion is reported back with that type.
 */
package com.valdetia.delivery.awt.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Timer
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.design.component.ExtendedFab
import app.design.component.ValdeTiaLoadingIndicator
import app.showcase.ShowcaseStrings
import app.theme.ValdeTiaTheme
import app.waitingtimer.WaitingTimeAction
import app.waitingtimer.WaitingTimeDetails
import app.waitingtimer.WaitingTimer

import com.canopas.lib.showcase.IntroShowcase
import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem
import com.valdetia.common.presentation.component.valdeTiaShowcaseStyle
import com.valdetia.common.presentation.themedColor
import com.valdetia.delivery.awt.domain.model.WaitingTimerType

import note.presentation.NoteBottomSheet

import java.util.Locale

import kotlin.time.Duration

@Composable
internal fun AutomatedWaitingTime(
    awtUiState: AwtUiState,
    waitingTimeDetails: WaitingTimeDetails?,
    onRetry: () -> Unit,
    shouldShowAWTShowcaseMap: Map<WaitingTimerType, Boolean>,
    onAWTShowcaseCompleted: (WaitingTimerType) -> Unit,
    modifier: Modifier = Modifier
) {
    // Shared by AWTTimerLabel and AWTAction so both expand and collapse together; it is remembered
    // across recompositions only while this composable stays in composition.
    var showLabel by remember { mutableStateOf(false) }
    var shouldShowShowcase by remember { mutableStateOf(false) }

    // The showcase is shown only for timer types the map allows
    LaunchedEffect(waitingTimeDetails) {
        // When details, timer or type is null the flag keeps its previous value rather than being
        // reset. A type missing from the map counts as false, e.g. map {TIMER to true} with a
        // STOPWATCH timer gives false.
        waitingTimeDetails?.timer?.timerType?.let { type ->
            shouldShowShowcase = shouldShowAWTShowcaseMap.getOrDefault(type, false)
        }
    }

    IntroShowcase(
        shouldShowShowcase,
        {
            // Hiding the overlay first stops it from reappearing on the next recomposition.
            shouldShowShowcase = false
            // This toggles rather than sets, so the label and action are revealed only if they
            // were hidden when the showcase finished.
            showLabel = !showLabel
            waitingTimeDetails?.timer?.timerType?.let { onAWTShowcaseCompleted(it) }
        }
    ) {
        ExtendedFab(
            text = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AWTTimerLabel(
                        showCurrency = showLabel,
                        awtUiState = awtUiState,
                        timer = waitingTimeDetails?.timer
                    )

                    AWTTimer(
                        awtUiState = awtUiState,
                        timer = waitingTimeDetails?.timer
                    )

                    // Error has two retry paths: this button and a click on the whole button,
                    // which also calls onRetry.
                    if (awtUiState is AwtUiState.Error) {
                        RetryButton(onRetry)
                    }

                    AWTAction(
                        showAwtButton = showLabel,
                        awtUiState = awtUiState,
                        action = waitingTimeDetails?.action
                    )
                }
            },
            icon = { AWTTimerIcon(awtUiState, waitingTimeDetails?.timer) },
            onClick = {
                when (awtUiState) {
                    is AwtUiState.Loading -> Unit
                    is AwtUiState.Done -> showLabel = !showLabel
                    is AwtUiState.Error -> onRetry()
                }
            },
            modifier = modifier.introShowCaseTarget(
                index = 0,
                style = valdeTiaShowcaseStyle(),
                content = {
                    waitingTimeDetails?.timer?.let {
                        // No showcase text is built until a timer exists, so the target shows no
                        // content while details are null.
                        ValdeTiaShowcaseItem(
                            title = when (it.timerType) {
                                // The when has no else branch, so these two entries cover every
                                // WaitingTimerType, and a new type needs new branches here.
                                WaitingTimerType.STOPWATCH -> stringResource(ShowcaseStrings.stopwatch_showcase_title)
                                WaitingTimerType.TIMER -> stringResource(ShowcaseStrings.timer_showcase_title)
                            },
                            description = when (it.timerType) {
                                // The polling interval is truncated to whole minutes for the text,
                                // e.g. 90 seconds shows as 1.
                                WaitingTimerType.STOPWATCH -> stringResource(ShowcaseStrings.stopwatch_showcase_description, it.pollingInterval.inWholeMinutes)
                                WaitingTimerType.TIMER -> stringResource(ShowcaseStrings.timer_showcase_description, it.pollingInterval.inWholeMinutes)
                            }
                        )
                    }
                }
            ),
        )
    }
}

@Composable
fun AWTTimerIcon(
    awtUiState: AwtUiState,
    timer: WaitingTimer?
) {
    // Branch order sets priority: Error and Loading override the timer's own color, so a loading
    // state with a timer present is still drawn dimmed at 38% alpha.
    val tint = when {
        awtUiState is AwtUiState.Error -> ValdeTiaTheme.colorScheme.error
        awtUiState is AwtUiState.Loading -> ValdeTiaTheme.colorScheme.onSurface.copy(alpha = 0.38f)
        timer != null -> timer.color.themedColor
        else -> LocalContentColor.current
    }
    Icon(
        imageVector = Icons.Rounded.Timer,
        contentDescription = "AWT Timer",
        tint = tint
    )
}

@Composable
fun AWTTimerLabel(
    showCurrency: Boolean,
    awtUiState: AwtUiState,
    timer: WaitingTimer?
) {
    // The label is composed only when Done with a timer; in other states it is absent instead of
    // animating out.
    if (awtUiState is AwtUiState.Done && timer != null) {
        AnimatedVisibility(
            visible = showCurrency,
            enter = expandHorizontally(),
            exit = shrinkHorizontally()
        ) {
            Text(
                text = timer.label,
                color = timer.color.themedColor,
                style = ValdeTiaTheme.legacyTypography.bodySmall
            )
        }
    }
}

@Composable
fun AWTTimer(
    awtUiState: AwtUiState,
    timer: WaitingTimer?
) {
    if (timer != null) {
        // The remembered state supplies the remaining Duration that is formatted below and checked
        // against zero.
        val remainingTime = rememberAWTTimerState(timer)
        // Minutes are not capped at 59, e.g. 125 seconds gives "02:05" and 75 minutes gives
        // "75:00". Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        val text = remainingTime.value.toComponents { minutes, seconds, _ ->
            String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
        }
        // A spinner replaces the text while loading or once the remaining time is zero or less.
        // The fixed 40dp width keeps the row from shifting as the digits change.
        if (awtUiState !is AwtUiState.Loading && remainingTime.value > Duration.ZERO) {
            Text(
                text = text,
                modifier = Modifier
                    .width(40.dp)
                    .testTag("awtTimerText"),
                color = timer.color.themedColor,
                textAlign = TextAlign.Center,
                style = ValdeTiaTheme.legacyTypography.bodySmall
            )
        } else {
            ValdeTiaLoadingIndicator()
        }
    } else if (awtUiState is AwtUiState.Loading) {
        ValdeTiaLoadingIndicator()
    }
}

@Composable
fun RetryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The test tag lets UI tests find this button, which shows only an icon with no content
    // description.
    TextButton(
        onClick = onClick,
        modifier = modifier.testTag("awtRetryButton"),
        colors = ButtonDefaults.textButtonColors(
            containerColor = ValdeTiaTheme.colorScheme.errorContainer,
            contentColor = ValdeTiaTheme.colorScheme.error
        ),
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        Icon(
            imageVector = Icons.Rounded.Refresh,
            contentDescription = null
        )
    }
}

@Composable
fun AWTAction(
    showAwtButton: Boolean,
    awtUiState: AwtUiState,
    action: WaitingTimeAction?
) {
    // Kept locally, so the note sheet's open state is lost if AWTAction leaves composition.
    var showNote by remember { mutableStateOf(false) }

    if (awtUiState is AwtUiState.Done) {
        action?.let {
            AnimatedVisibility(
                visible = showAwtButton,
                enter = expandHorizontally(),
                exit = shrinkHorizontally()
            ) {
                // This button only opens the note sheet; it does not call any WaitingTimeAction
                // handler.
                TextButton(
                    onClick = { showNote = true },
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = it.buttonBackground.themedColor,
                        contentColor = it.buttonForeground.themedColor
                    ),
                    contentPadding = PaddingValues(horizontal = 16.dp)
                ) {
                    Text(
                        text = it.label,
                        style = ValdeTiaTheme.legacyTypography.bodySmall
                    )
                }
            }
        }
    }

    // The sheet is composed whenever the action carries a note, whatever the UI state, and
    // showNote controls its visibility. Both callbacks close it, and the second ignores its
    // argument.
    action?.note?.let { note ->
        NoteBottomSheet(
            note,
            showNote,
            { showNote = false },
            { _ -> showNote = false }
        )
    }
}
