/*
 * Keeps composable lambdas for the terminal customer actions in an object, so each is built once
 * and reused: a barcode icon and an intro showcase item.
 */
package app.delivery.actions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem
import app.order.options.OrderIconResources
import app.order.options.OrderStringResources

// Shared composable lambdas used by the terminal customer actions.
object TerminalCustomerComposables {
    /**
     * A null contentDescription makes accessibility services treat the icon as decorative.
     */
    val barcodeIconLambda: @Composable (() -> Unit) =
        { Icon(painter = painterResource(OrderIconResources.ic_barcode), contentDescription = null) }

    /**
     * The BoxScope receiver fits a box content slot, and both texts come from string resources.
     */
    val introShowcaseLambda: @Composable BoxScope.() -> Unit = {
        ValdeTiaShowcaseItem(
            stringResource(OrderStringResources.terminal_items_showcase_title),
            stringResource(OrderStringResources.terminal_items_showcase_description)
        )
    }
}
