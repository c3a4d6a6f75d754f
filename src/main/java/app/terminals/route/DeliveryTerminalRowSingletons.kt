/*
 * Keeps two composable lambdas as properties of one object, so each use gets the same lambda
 * instance.
 */
package app.terminals.route

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.AppStrings

/**
 * Holds singleton composable lambdas used by the delivery terminal rows.
 */
object DeliveryTerminalRowSingletons {

    /**
     * The RowScope receiver lets this lambda fill content slots that lay their children out in a
     * Row.
     */
    val valdeTiaTextButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(AppStrings.merchandise_invoice_fill_bill))
    }

    val boxContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier.padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Shows the row placeholder with 16dp padding, pinned to the top start of the box.
            DeliveryTerminalRowPlaceholder()
        }
    }
}
