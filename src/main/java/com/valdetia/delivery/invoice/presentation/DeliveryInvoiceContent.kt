/*
 * Draws the delivery invoice screen: a header whose icon and title depend on isDelivered, then a
 * body 400dp high that shows the invoice items with a confirm button, a retry button or a loading
 * indicator. The state comes in through DeliveryInvoiceUiState and the isDelivered flag. User
 * actions leave only through two paths: eventSink carries the retry request, and onConfirmClick
 * handles both confirm and claim. DeliveryInvoiceContent chooses which private composable fills
 * the body, and each of those draws one state.
 */
package com.valdetia.delivery.invoice.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.billing.Invoice
import kotlinx.datetime.Clock
import app.design.component.Button
import app.design.component.ValdeTiaLoadingIndicator
import app.theme.ValdeTiaTheme
import app.clock.getClock

import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.button.LongPressProgressButton

import invoice.item.InvoiceItemRow
import com.valdetia.common.presentation.R

import kotlin.time.Duration.Companion.seconds

@Composable
internal fun DeliveryInvoiceContent(
    uiState: DeliveryInvoiceUiState,
    eventSink: (InvoiceAction) -> Unit,
    isDelivered: Boolean,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBar(isDelivered = isDelivered)

        val invoice = uiState.invoice
        // All three branches get this same modifier, so the body keeps its full width and 400dp
        // height whether it is loading, showing a retry button or listing items.
        val bodyModifier = Modifier
            .fillMaxWidth()
            .height(400.dp)

        Spacer(modifier = Modifier.height(8.dp))

        // The branch order sets priority. A non-null invoice is shown even when a retry is also
        // available, and the loading indicator appears only when there is no invoice and no retry
        // is offered.
        when {
            invoice != null -> LoadedContent(
                invoice = invoice,
                modifier = bodyModifier,
                onConfirmClick = onConfirmClick,
                isDelivered = isDelivered,
            )

            uiState.isRetryRequestAvailable -> RetryContent(
                onRetry = { eventSink(InvoiceAction.RetryInvoiceRequest.INSTANCE) },
                modifier = bodyModifier,
            )

            else -> LoadingContent(modifier = bodyModifier)
        }
    }
}

@Composable
private fun LoadedContent(
    invoice: Invoice,
    onConfirmClick: () -> Unit,
    isDelivered: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LazyColumn(
            modifier = Modifier.weight(1f),
            content = {
                items(invoice.items, key = { it.id }) { item ->
                    InvoiceItemRow(invoiceItem = item, modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp))
                    // A divider goes only between rows and never after the last one. With three
                    // items, rows one and two get a divider and row three does not. last() is only
                    // reached while an item is being drawn, so it never runs on an empty list.
                    if (item !== invoice.items.last()) {
                        HorizontalDivider()
                    }
                }
            },
        )

        Spacer(modifier = Modifier.height(8.dp))
        ConfirmButton(
            isDelivered,
            onConfirmClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("invoiceConfirm"),
        )
    }
}

@Composable
private fun ConfirmButton(
    isDelivered: Boolean,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // After delivery, confirming uses a long-press button with a 30-second timer, and both its
    // click and its long press call onConfirmClick. remember keeps the start instant from the
    // first composition, so recompositions do not restart the timer.
    if (isDelivered) {
        LongPressProgressButton(
            onLongPress = onConfirmClick,
            startInstant = remember { Clock.getClock().now() },
            modifier = modifier,
            timerDuration = 30.seconds,
            onClick = onConfirmClick,
            content = { Text(text = stringResource(R.string.label_confirm)) }
        )
    } else {
        Button(
            onClick = onConfirmClick,
            modifier = modifier,
            content = { Text(text = stringResource(StringRes.label_claim)) }
        )
    }
}

@Composable
private fun RetryContent(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Tapping here sends RetryInvoiceRequest through eventSink. It is the only event this
        // screen emits.
        Button(
            onClick = onRetry,
            content = { Text("Retry") },
        )
    }
}

@Composable
private fun LoadingContent(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        ValdeTiaLoadingIndicator()
    }
}

@Composable
private fun TopBar(isDelivered: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null contentDescription, so accessibility services skip it and read only
        // the title text beside it.
        Icon(
            painter = painterResource(if (isDelivered) InvoiceIcons.ic_hand_shake else InvoiceIcons.ic_cash),
            contentDescription = null,
            tint = ValdeTiaTheme.colorScheme.iconTint,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = stringResource(if (isDelivered) InvoiceLabels.message_delivery_is_done else StringRes.label_earning_details),
            style = ValdeTiaTheme.legacyTypography.titleLarge.copy(fontWeight = FontWeight.Bold),
        )
    }
}
