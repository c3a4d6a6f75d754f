/*
 * Keeps composable slot contents for the terminal items screen as fields of an object. Each field
 * is created once, on first use of the object, so every caller passes the same lambda instance.
 * The fields supply a localized title, a back arrow icon, the content of a button that shows the
 * order barcode, and a full-width empty state item for a lazy list.
 */
package com.valdetia.delivery.items.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.theme.ValdeTiaTheme
import app.order.options.OrderStringResources
import com.valdetia.delivery.items.presentation.component.TerminalItemsEmptyComponent
import dormetix.LabelStringIds

internal object TerminalItemsScreenSingletons {
    val deliveryItemsTitleLambda: @Composable () -> Unit = @Composable {
        Text(text = stringResource(id = OrderStringResources.label_delivery_items))
    }

    val navigateUpIconLambda: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = "Navigate up"
        )
    }

    /**
     * The RowScope receiver lays these out side by side: the label, a 4dp gap, then the scanner
     * icon, which has no content description because the text next to it already names the action.
     */
    val showBarcodeButtonLambda: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(LabelStringIds.label_show_order_barcode),
            style = ValdeTiaTheme.legacyTypography.labelLarge
        )
        Spacer(modifier = Modifier.size(4.dp))
        Icon(imageVector = Icons.Rounded.QrCodeScanner, contentDescription = null)
    }

    /**
     * fillParentMaxWidth comes from LazyItemScope and makes the empty state as wide as the
     * enclosing lazy list.
     */
    val lazyItemLambda: @Composable LazyItemScope.() -> Unit = @Composable {
        TerminalItemsEmptyComponent(modifier = Modifier.fillParentMaxWidth())
    }
}
