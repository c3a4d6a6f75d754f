/*
 * Groups three ids, for the delivery, order and terminal, into one value compared by content.
 */
package com.valdetia.delivery.proceed

import app.model3.Id

data class ItemBasedVerificationRequirement(
    val deliveryId: Id,
    val orderId: Id,
    val terminalId: Id,
)
