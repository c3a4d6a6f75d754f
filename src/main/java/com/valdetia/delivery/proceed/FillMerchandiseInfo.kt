/*
 * Delivery action carrying a delivery id and its terminal.
 */
package com.valdetia.delivery.proceed

import app.model3.Id
import delivery.model.TerminalUiModel

data class FillMerchandiseInfo(
    val deliveryId: Id,
    val terminal: TerminalUiModel
) : DeliveryAction
