/*
 * Renders a disability settings screen from a DisabilityUiState and reports every user action back
 * through eventSink, keeping no state of its own. While the first load is running it shows only a
 * centered loading indicator. After that it shows two checkbox options and a register button
 * pinned to the bottom. Checkbox toggles and the register click are wrapped as DisabilityEvent
 * values, and when the message effect reports a shown snackbar message, the screen sends
 * UserMessageShown with that message. DisabilityOption is the stateless row used for each option.
 */
package com.valdetia.useraccount.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.design.component.Button
import app.design.component.ValdeTiaLoadingIndicator
import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.text.ShowingMessageListEffect as ShowFirstMessageEffect
import com.valdetia.useraccount.presentation.Strings
import com.valdetia.useraccount.presentation.presenter.disability.DisabilityEvent2 as DisabilityEvent
import com.valdetia.useraccount.presentation.presenter.disability.DisabilityUiState

@Composable
fun DisabilityScreen(
    onBackPress: () -> Unit,
    uiState: DisabilityUiState,
    eventSink: (DisabilityEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            BasicTopAppBar(
                title = stringResource(Strings.label_disability),
                onBackPress = onBackPress,
                elevation = 1.dp,
            )
        },
        content = { paddingValues ->
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
            ) {
                // This branch replaces all content, so no option or the register button can be
                // reached until isInitialLoading becomes false.
                if (uiState.isInitialLoading) {
                    ValdeTiaLoadingIndicator(
                        modifier = Modifier.align(Alignment.Center),
                    )
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(Strings.label_disability_title),
                            style = ValdeTiaTheme.legacyTypography.titleLarge,
                        )
                        // The box shows only uiState.isDeafChecked. A toggle sends
                        // OnDeafCheckedChange with the requested value, and the checkmark changes
                        // only once the state holder puts that value into uiState.
                        DisabilityOption(
                            title = stringResource(Strings.label_deaf_title),
                            description = stringResource(Strings.label_deaf_description),
                            checked = uiState.isDeafChecked,
                            eventSink = {
                                eventSink(DisabilityEvent.OnDeafCheckedChange(it))
                            },
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 24.dp),
                        )
                        HorizontalDivider()
                        // Works like the deaf option, but reads isMobilityImpairmentChecked and
                        // sends OnMobilityImpairmentCheckedChange.
                        DisabilityOption(
                            title = stringResource(Strings.label_movement_disability_title),
                            description = stringResource(Strings.label_movement_disability_description),
                            checked = uiState.isMobilityImpairmentChecked,
                            eventSink = {
                                eventSink(DisabilityEvent.OnMobilityImpairmentCheckedChange(it))
                            },
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 24.dp),
                        )
                    }
                    // This column sits in the same Box as the option column and is drawn after it,
                    // so it is laid over the bottom edge rather than placed below it.
                    Column(
                        modifier = Modifier.align(Alignment.BottomCenter),
                    ) {
                        HorizontalDivider()
                        // The button is enabled only while hasPendingChanges is true.
                        // isRegisterLoading controls its loading display. A click sends
                        // ClickOnRegister and nothing else, so any saving happens in the state
                        // holder.
                        Button(
                            onClick = {
                                eventSink(DisabilityEvent.ClickOnRegister)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(20.dp),
                            enabled = uiState.hasPendingChanges,
                            loading = uiState.isRegisterLoading,
                        ) {
                            Text(text = stringResource(Strings.label_register))
                        }
                    }
                }
            }
        },
    )
    // This is called outside the Scaffold, so it runs in both the loading and the loaded states,
    // and messages can appear during the initial load.
    ShowFirstMessageEffect(uiState.userMessages, snackbarHostState) { message ->
        eventSink(DisabilityEvent.UserMessageShown(message))
    }
}

/**
 * Stateless row that shows checked exactly as given and forwards each toggle's new value to
 * eventSink; the caller must feed the value back through checked for the box to change.
 */
@Composable
fun DisabilityOption(
    title: String,
    description: String,
    checked: Boolean,
    eventSink: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // Only the Checkbox gets a click handler. The title and description texts beside it have
        // none, so tapping them does nothing.
        Checkbox(
            checked = checked,
            onCheckedChange = { eventSink(it) },
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = title, style = ValdeTiaTheme.legacyTypography.titleMedium)
            Text(text = description, style = ValdeTiaTheme.legacyTypography.bodyMedium)
        }
    }
}
