/*
 * Shows a modal bottom sheet that lists an order's terminals as buttons and opens an external
 * navigation app for the one tapped. The composable asks numberTerminals for a display number per
 * terminal, then builds each button label from the terminal type and that number. A tap starts the
 * navigation intent and passes the outcome to reportNavigationResult, which logs the terminal
 * type, whether an app was found, and whether the tapped terminal is the current one.
 */
package com.valdetia.order.common.presentation.components

import android.content.ActivityNotFoundException
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import analytics.reportDeliveryInteraction

import buttons.SnappBoxButton

import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalBottomSheet
import com.valdetia.common.presentation.text.NumberFormatter
import com.valdetia.order.common.domain.model.terminal.TerminalType

import common.R
import common.navigationIntent

import designsystem.SnappBoxTheme
import designsystem.snappBoxButtonColors

import model.Terminal
import model.isDone

import reporting.deliveryReporter

import theme.LocalDimen

@Composable
fun NavigationBottomSheet(
    terminals: List<Terminal>,
    currentTerminal: Terminal?,
    onDismiss: () -> Unit,
    onNoAppFound: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Saved with rememberSaveable, so the flag survives configuration changes. It starts as true
    // and is set to false only through the sheet's own dismiss callback, not by a button tap.
    var sheetVisible by rememberSaveable { mutableStateOf(true) }
    val dimens = LocalDimen.current

    val context = LocalContext.current

    ValdeTiaModalBottomSheet(
        isVisible = sheetVisible,
        onDismiss = {
            sheetVisible = false
            onDismiss()
        },
        title = stringResource(id = R.string.label_navigate_to),
        isFullScreen = false,
        content = {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(dimens.smallest),
                content = {
                    val terminalsWithIndices = terminals.numberTerminals()
                    items(terminalsWithIndices) { (terminalNumber: Int, terminal: Terminal) ->
                        SnappBoxButton(
                            onClick = {
                                try {
                                    // If the terminal has no location, no intent is started and
                                    // nothing is reported, but onDismiss below still runs, so the
                                    // sheet closes silently.
                                    terminal.location?.let { navigationUri ->
                                        context.startActivity(navigationUri.navigationIntent())
                                        // This runs only after startActivity returns without
                                        // throwing, so a success is reported only when an activity
                                        // accepted the intent.
                                        reportNavigationResult(terminal, isAppFound = true, currentTerminal)
                                    }
                                } catch (exception: ActivityNotFoundException) {
                                    // When no installed app can handle the navigation intent, the
                                    // failure is reported first, and then the caller is told
                                    // through onNoAppFound; onDismiss still follows.
                                    reportNavigationResult(terminal, isAppFound = false, currentTerminal)
                                    onNoAppFound()
                                }
                                onDismiss()
                            },
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonDefaults.snappBoxButtonColors(),
                            content = {
                                Box(
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // The check icon sits in the same top-start Box as the
                                    // full-width text, so it overlaps the label's leading corner
                                    // rather than pushing the text aside.
                                    if (terminal.isDone()) {
                                        Icon(
                                            imageVector = Icons.Rounded.Check,
                                            contentDescription = "Done terminal",
                                            tint = SnappBoxTheme.colors.doneIconTint
                                        )
                                    }
                                    Text(
                                        modifier = Modifier.fillMaxWidth(),
                                        text = when (terminal.type) {
                                            TerminalType.PICKUP -> {
                                                // The return-to-origin pickup gets its own label and
                                                // never a number; numberTerminals gives it 0 as
                                                // well.
                                                if (terminal.isReturnTerminal()) {
                                                    stringResource(R.string.label_return_to_origin)
                                                } else {
                                                    "${stringResource(R.string.label_pickup)}${if (terminalNumber > 0) " ${NumberFormatter.format(terminalNumber)}" else ""}"
                                                }
                                            }

                                            // A number of 0 means a single terminal of this type,
                                            // so the bare label is shown, for example "Drop off"
                                            // rather than "Drop off 1".
                                            TerminalType.DROP_OFF -> "${stringResource(R.string.label_drop_off)}${if (terminalNumber > 0) " ${NumberFormatter.format(terminalNumber)}" else ""}"
                                        },
                                        textAlign = TextAlign.Center,
                                    )
                                }
                            }
                        )
                    }
                },
            )
        },
        modifier = modifier
    )
}

// Pairs each terminal with its display number; a type is numbered only when it has more than one terminal.
private fun List<Terminal>.numberTerminals(): List<Pair<Int, Terminal>> {
    // Return terminals are left out here, so one real pickup plus a return-to-origin still counts
    // as a single pickup and stays unnumbered.
    val pickups = filter { it.type == TerminalType.PICKUP && !it.isReturnTerminal() }
    val dropOffs = filter { it.type == TerminalType.DROP_OFF }

    // The increment is 0 or 1 and is multiplied into the running counter, which turns every number
    // for a single-terminal type into 0.
    val pickupIncrement = if (pickups.size > 1) 1 else 0
    val dropOffIncrement = if (dropOffs.size > 1) 1 else 0

    var pickupCounter = 0
    var dropOffCounter = 0

    // The numbers follow list order. For example, pickups A and B, a return R and one drop-off D
    // give A→1, B→2, R→0 and D→0.
    return map { terminal ->
        when (terminal.type) {
            TerminalType.PICKUP -> {
                if (terminal.isReturnTerminal()) {
                    // Because the return terminal does not advance pickupCounter, the pickups
                    // after it keep consecutive numbers.
                    0 to terminal
                } else {
                    (++pickupCounter * pickupIncrement) to terminal
                }
            }

            TerminalType.DROP_OFF -> {
                (++dropOffCounter * dropOffIncrement) to terminal
            }
        }
    }
}

// A terminal whose id is Long.MAX_VALUE is the return-to-origin terminal.
private fun Terminal.isReturnTerminal(): Boolean = id.value == Long.MAX_VALUE.toString()

private fun reportNavigationResult(
    terminal: Terminal,
    isAppFound: Boolean,
    currentTerminal: Terminal?
) {
    // This is called from the click handler on both the success and the failure path, always with
    // the same event name, so isAppFound is what tells the two outcomes apart.
    deliveryReporter.reportDeliveryInteraction("click on navigate to") {
        putString("terminal type", terminal.type.name)
        putBoolean("is navigation app found", isAppFound)
        putString(
            "is current terminal",
            when {
                // A null current terminal gets its own value, so it is reported separately from
                // the case where a current terminal exists but differs from the tapped one; the
                // match below uses Terminal's equals.
                currentTerminal == null -> "no current terminal"
                currentTerminal == terminal -> "yes"
                else -> "no"
            }
        )
    }
}
