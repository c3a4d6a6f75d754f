/*
 * Clears the user message carried by a message-shown action.
 */
package com.valdetia.delivery.proceed

private suspend fun ProceedDeliveryViewModel.handleUserMessageShown(event: DeliveryAction.UserMessageShown) =
    clearUserMessage(event.message)
