/*
 * Holds one reusable row-content lambda that shows the merchandise-invoice fill-bill string.
 */
package app.delivery.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.strings.AppStrings

/**
 * Being an object, it keeps a single lambda instance shared by every caller.
 */
internal object LoadedDeliverySingletons {
    val loadedDeliveryLambda: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(AppStrings.merchandise_invoice_fill_bill))
    }
}
