/*
 * Holds composable lambdas as properties of a single object, so each one is created once and the
 * same instance is reused wherever it is passed. Three lambdas put a string-resource label into a
 * RowScope for buttons. The other three render DeliveryInvoiceContent with fixed states and no-op
 * callbacks, so it can be shown without real data or actions.
 */
package com.valdetia.delivery.invoice.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import billing.InvoiceSample
import com.valdetia.common.presentation.R

internal object DeliveryInvoiceContentSingletons {

    /**
     * Shows the same label_confirm text as confirmButtonLambda but is a separate instance.
     */
    val longPressConfirmButtonLambda: @Composable RowScope.() -> Unit =
        { longPressConfirmButtonContent() }

    @Composable
    private fun RowScope.longPressConfirmButtonContent() {
        Text(text = stringResource(R.string.label_confirm))
    }

    val confirmButtonLambda: @Composable RowScope.() -> Unit =
        { confirmButtonContent() }

    @Composable
    private fun RowScope.confirmButtonContent() {
        Text(text = stringResource(R.string.label_confirm))
    }

    val retryButtonLambda: @Composable RowScope.() -> Unit =
        { retryButtonContent() }

    @Composable
    private fun RowScope.retryButtonContent() {
        Text(text = stringResource(R.string.label_retry))
    }

    /**
     * Uses a sample invoice with long-press mode off; isRetryRequestAvailable stays at its false
     * default.
     */
    val invoicePreviewLambda: @Composable () -> Unit =
        { invoicePreviewContent() }

    @Composable
    private fun invoicePreviewContent() {
        DeliveryInvoiceContent(
            state = DeliveryInvoiceUiState(invoice = InvoiceSample.sample()),
            onConfirm = {},
            isLongPressConfirmMode = false,
            onRetry = {},
        )
    }

    /**
     * Leaves invoice at its null default while setting isRetryRequestAvailable to true.
     */
    val emptyRetryPreviewLambda: @Composable () -> Unit =
        { emptyRetryPreviewContent() }

    @Composable
    private fun emptyRetryPreviewContent() {
        DeliveryInvoiceContent(
            state = DeliveryInvoiceUiState(isRetryRequestAvailable = true),
            onConfirm = {},
            isLongPressConfirmMode = false,
            onRetry = {},
        )
    }

    /**
     * Uses the same sample invoice as invoicePreviewLambda but turns isLongPressConfirmMode on,
     * while isRetryRequestAvailable keeps its false default.
     */
    val invoiceRetryPreviewLambda: @Composable () -> Unit =
        { invoiceRetryPreviewContent() }

    @Composable
    private fun invoiceRetryPreviewContent() {
        DeliveryInvoiceContent(
            state = DeliveryInvoiceUiState(invoice = InvoiceSample.sample()),
            onConfirm = {},
            isLongPressConfirmMode = true,
            onRetry = {},
        )
    }
}
