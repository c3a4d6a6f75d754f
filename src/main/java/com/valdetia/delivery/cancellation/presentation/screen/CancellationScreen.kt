/*
 * Renders the delivery-cancellation screen from a DeliveryCancellationUiState and sends user
 * actions back as CancellationEvent values through eventSink. CancellationScreen reacts to the
 * cancelled and cancelled-by-customer flags by calling navigation callbacks. It builds a Scaffold
 * with a close button on top, a confirm button at the bottom and the reason content in between.
 * Snackbar messages from the state are shown, and each one is reported back once it has been
 * displayed.
 */
package com.valdetia.delivery.cancellation.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.design.component.AppDivider
import app.design.component.Button as AppButton

import app.messages.MessageResourceIds
import app.order.options.OrderStringResources
import app.theme.ValdeTiaTheme as AppTheme

import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.delivery.cancellation.presentation.presenter.CancellationContent
import com.valdetia.delivery.cancellation.presentation.presenter.CancellationEvent
import com.valdetia.delivery.cancellation.presentation.presenter.DeliveryCancellationUiState

import analytics.reporting.AnalyticsProvider

/**
 * Shows the fixed cancel-delivery title above the caller's message text, with 12dp between them,
 * in a left-aligned column.
 */
@Composable
internal fun CancellationMessage(message: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(OrderStringResources.label_cancel_current_delivery),
            style = AppTheme.legacyTypography.titleLarge,
        )

        Text(
            text = message,
            style = AppTheme.legacyTypography.bodyLarge,
        )
    }
}

/**
 * Every state flag is read from uiState on each recomposition, so the presenter drives both
 * navigation and rendering.
 */
@Composable
fun CancellationScreen(
    uiState: DeliveryCancellationUiState,
    eventSink: (CancellationEvent) -> Unit,
    onDeliveryCanceled: () -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    // LaunchedEffect is keyed on Unit, so onDeliveryCanceled runs once while the flag stays true.
    // It runs again only if the flag turns false and then true.
    if (uiState.isCancelled) {
        LaunchedEffect(Unit) { onDeliveryCanceled() }
    }

    // This works the same way as the block above: onBackPress fires once per stretch of time that
    // the flag is true. Both callbacks can fire if both flags are set.
    if (uiState.isCancelledByCustomer) {
        LaunchedEffect(Unit) { onBackPress() }
    }

    // The keyboard insets pad the whole Scaffold, so the bottom confirm button stays above the
    // keyboard while it is open.
    Scaffold(
        modifier = modifier.padding(WindowInsets.ime.asPaddingValues()),
        topBar = { BackButton(onBackPress = onBackPress) },
        bottomBar = { ConfirmButton(uiState = uiState, eventSink = eventSink) },
        content = { paddingValues ->
            CancellationContent(
                uiState = uiState,
                eventSink = eventSink,
                paddingValues = paddingValues
            )
        }
    )

    // Each message in the list is shown on snackbarHostState and then echoed back as
    // UserMessageShown, so the state can record that it was displayed.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { message -> eventSink(CancellationEvent.UserMessageShown(message)) }
    )
}

/**
 * The close icon sits at the end of a full-width row, and the status-bar padding keeps it below
 * the system bar.
 */
@Composable
private fun BackButton(onBackPress: () -> Unit) {
    Row(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        IconButton(
            onClick = onBackPress,
            content = CancellationScreenSingletons.closeIconLambda
        )
    }
}

/**
 * The button is enabled only when content.canSubmit is true. It shows loading only while content
 * is a ReasonSelectionContent with a cancellation in progress; any other content type never shows
 * the spinner.
 */
@Composable
private fun ConfirmButton(
    uiState: DeliveryCancellationUiState,
    eventSink: (CancellationEvent) -> Unit
) {
    val content = uiState.content
    // A click first sends ConfirmCancellation and then reports the analytics event, so the event
    // reaches the presenter even if reporting throws.
    AppButton(
        onClick = {
            eventSink(CancellationEvent.ConfirmCancellation)
            AnalyticsProvider.get().reportEvent("click on delivery cancellation confirm")
        },
        modifier = Modifier
            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp)
            .fillMaxWidth()
            .testTag("confirmCancellationButton"),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colorScheme.primary,
            contentColor = AppTheme.colorScheme.onPrimary
        ),
        enabled = content.canSubmit,
        loading = content is CancellationContent.ReasonSelectionContent &&
            content.isCancellationInProgress,
        content = CancellationScreenSingletons.cancelButtonLabelLambda
    )
}

/**
 * Lays out the instruction message, then the reason list, then a divider, inside the Scaffold's
 * inner padding.
 */
@Composable
internal fun CancellationContent(
    uiState: DeliveryCancellationUiState,
    eventSink: (CancellationEvent) -> Unit,
    paddingValues: PaddingValues
) {
    Column(
        modifier = Modifier.padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CancellationMessage(
            message = stringResource(id = MessageResourceIds.message_select_cancellation_reason),
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 20.dp
            ),
        )
        // weight(1f) gives the reason list all remaining height in the column, which pins the
        // divider to the bottom of the content area.
        CancellationContent(
            uiState = uiState.content,
            eventSink = eventSink,
            modifier = Modifier.weight(1f),
        )
        AppDivider()
    }
}


/**
 * Renders a given state with callbacks that do nothing, so clicks and shown messages have no
 * effect.
 */
@Composable
internal fun DeliveryCancellationScreenWithDefaultParameters(
    uiState: DeliveryCancellationUiState
) {
    CancellationScreen(
        uiState = uiState,
        eventSink = {},
        onDeliveryCanceled = {},
        onBackPress = {},
        snackbarHostState = SnackbarHostState()
    )
}
