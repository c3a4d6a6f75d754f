/*
 * Renders the shared frame of the terminal items screens from a TerminalItemsState and turns user
 * actions into TerminalItemsEvent values sent through onCommonEvent. The caller supplies the list
 * body, an optional bottom bar and the snackbar host. The barcode dialog, the delivery update
 * sheet and the messages are driven only by state fields. Both exit paths call onBackPress with a
 * TerminalItemsBackPress built from the current state: a user back action reports analytics tagged
 * with backReportType first, while a state-requested exit does not.
 */
package com.valdetia.delivery.items.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import analytics.reporting.AnalyticsProvider
import com.valdetia.common.presentation.text.ShowingMessageListEffect as ShowingMessageEffect
import com.valdetia.delivery.items.R
import com.valdetia.delivery.items.presentation.presenter.TerminalItemsBackPress
import com.valdetia.delivery.items.presentation.presenter.TerminalItemsEvent
import com.valdetia.delivery.items.presentation.presenter.TerminalItemsState
import designsystem.ToolbarIconButton

/**
 * Shared scaffold for terminal items screen variants.
 *
 * Owns the Scaffold, barcode and delivery update sheets, snackbar effects,
 * back-press handling and back-press analytics.
 * Each screen only supplies an optional bottom bar and the lazy list content.
 */
@Composable
fun TerminalItemsScaffold(
    common: TerminalItemsState,
    backReportType: String,
    onCommonEvent: (TerminalItemsEvent) -> Unit,
    onBackPress: (TerminalItemsBackPress) -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    bottomBar: @Composable () -> Unit = {},
    content: LazyListScope.() -> Unit,
) {
    // Used both for the system back gesture and the toolbar navigation icon.
    val onBackClick: () -> Unit = {
        handleBackClick(backReportType, onBackPress, common)
    }

    // The system back gesture runs the same analytics-then-callback path as the toolbar arrow
    // instead of the default pop.
    BackHandler(onBack = onBackClick)

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopBar(
                onNavigationClick = onBackClick,
                onCommonEvent = onCommonEvent,
            )
        },
        bottomBar = bottomBar,
    ) { insets ->
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The Scaffold insets are applied as padding so items are not drawn under the top bar
            // or the caller's bottom bar.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(insets),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = content,
            )
        }
    }

    // The dialog and the sheet are composed on every recomposition and show themselves from state.
    // Dismissals go back as events so the presenter can update that state.
    BarcodeDialog(
        common.barcode.isVisible,
        common.barcode.code,
        common.barcode.title,
        { onCommonEvent(TerminalItemsEvent.BarcodeDismissed) },
        description = common.barcode.description,
        format = common.barcode.format,
    )

    DeliveryUpdateBottomSheet(
        common.deliveryUpdate,
        { onCommonEvent(TerminalItemsEvent.DeliveryUpdateDismissed) },
    )

    // The second effect runs only while snackbarMessage is non-null and is destructured into text
    // and type; its callback reports MessageDismissed.
    ShowingMessageEffect(common.message, snackbarHostState) { onCommonEvent(TerminalItemsEvent.ShowMessage(it)) }
    common.snackbarMessage?.let { (message, type) ->
        ShowingMessageEffect(message, snackbarHostState, type) {
            onCommonEvent(TerminalItemsEvent.MessageDismissed)
        }
    }

    // Because it is keyed on Unit, the exit callback runs once while shouldExitScreen stays true
    // rather than on every recomposition.
    if (common.shouldExitScreen) {
        LaunchedEffect(Unit) { onBackPress(TerminalItemsBackPress(common)) }
    }
}

private fun handleBackClick(
    backReportType: String,
    onBackPress: (TerminalItemsBackPress) -> Unit,
    common: TerminalItemsState,
) {
    // The event is reported before navigating and carries two type tags: the fixed "back to
    // delivery" and the screen-specific backReportType.
    AnalyticsProvider.get().reportEvent({
        event("terminal items", "click")
            .type("back to delivery")
            .type(backReportType)
    })
    onBackPress(TerminalItemsBackPress(common))
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBar(onNavigationClick: () -> Unit, onCommonEvent: (TerminalItemsEvent) -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TopAppBar(
            title = { Text(text = stringResource(R.string.terminal_items_title)) },
            navigationIcon = {
                IconButton(onClick = onNavigationClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                ToolbarIconButton(onClick = { onCommonEvent(TerminalItemsEvent.NavigationClick) }) {
                    Icon(Icons.Filled.Refresh, contentDescription = null)
                }
            },
        )

        HorizontalDivider()
    }
}
