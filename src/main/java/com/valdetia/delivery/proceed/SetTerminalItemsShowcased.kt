/*
 * Delegates to the model to mark the terminal items as showcased.
 */
package com.valdetia.delivery.proceed

internal suspend fun setTerminalItemsShowcased(
    model: ProceedDeliveryViewModel
) = model.setTerminalItemsShowcased()
