/*
 * Holds one shared composable lambda that passes a delivery id and confirm callback to
 * DeliveryInvoiceContent.
 */
package com.valdetia.biker.presentation.navigation

import androidx.compose.runtime.Composable
import com.valdetia.delivery.invoice.presentation.DeliveryInvoiceContent
import app.model3.Id

object DeliveryNavigationSingletons {

    val deliveryLambda: @Composable (Id, () -> Unit) -> Unit = { deliveryId: Id, onConfirm: () -> Unit ->
        DeliveryInvoiceContent(deliveryId, onConfirm)
    }
}
