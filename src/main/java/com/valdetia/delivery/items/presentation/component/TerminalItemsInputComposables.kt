/*
 * Groups composable lambdas: two icons and three samples that render the non-express items content
 * or its bottom actions. Each content sample builds an order with
 * DormeTix.createOrderResponse(numCargos = 5) and passes empty lambdas, so taps do nothing.
 */
package com.valdetia.delivery.items.presentation.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dormetix.DrawableIds
import dormetix.DormeTix

// Shared icon and preview content for the non-express terminal items input.
object TerminalItemsInputComposables {
    val scanBarcodeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DrawableIds.ic_barcode_scanner),
            contentDescription = "Scan barcode"
        )
    }

    /**
     * Fixed at 20.dp, below Material3's default 24.dp icon size.
     */
    val denyItemIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = "Deny item",
            modifier = Modifier.size(20.dp)
        )
    }

    /**
     * All arguments are positional, so reordering the callee's parameters silently changes what
     * this sample shows.
     */
    val orderItemsWithDenyInput: @Composable () -> Unit = {
        val order = DormeTix.createOrderResponse(numCargos = 5)
        TerminalItemsInputNonExpressContent(
            order,
            true,
            1,
            "",
            null,
            true,
            false,
            false,
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Differs from orderItemsWithDenyInput only in the second, third, sixth and seventh arguments:
     * false, 5, false, true instead of true, 1, true, false.
     */
    val orderItemsWithoutDeny: @Composable () -> Unit = {
        val order = DormeTix.createOrderResponse(numCargos = 5)
        TerminalItemsInputNonExpressContent(
            order,
            false,
            5,
            "",
            null,
            false,
            true,
            false,
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Only totalCount is named; the first three arguments stay positional.
     */
    val itemsInputPreview: @Composable () -> Unit = {
        TerminalItemsInputNonExpressBottomActions(
            false,
            {},
            {},
            totalCount = 5
        )
    }
}
