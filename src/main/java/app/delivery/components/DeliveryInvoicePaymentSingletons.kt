package app.delivery.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.AppStrings
import app.theme.ValdeTiaTheme

/**
 * Holding singleton lambdas for payment information components
 */
internal object DeliveryInvoicePaymentSingletons {

    /**
     * Takes a RowScope receiver so it fits the content slot of ValdeTiaButton.
     */
    val paymentDataLabelLambda: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(AppStrings.merchandise_invoice_show_payment_data_label),
            style = ValdeTiaTheme.legacyTypography.bodySmall
        )
    }

    val mustPayWarningLambda: @Composable (() -> Unit) = {
        MustPayWarningContent()
    }

    @Composable
    private fun MustPayWarningContent() {
        // The message is a fixed literal, not a string resource. The button click does nothing.
        DeliveryInvoicePaymentInformation(
            message = "Must Pay Entire Price Before Deliver Package",
            onButtonClick = ::noOpWarningClick
        )
    }

    /**
     * The suppression silences the warning about inlining a function with an empty body.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun noOpWarningClick() {
        // Empty click handler for warning
    }
}
