/*
 * Passes a proceed action's proof of delivery and failure reason to proceedDelivery.
 */
package com.valdetia.delivery.proceed

private suspend fun ProceedDeliveryViewModel.handleProceedToNextStep(event: DeliveryAction.ProceedToNextStep) = proceedDelivery(event.proofOfDelivery, event.failureReason)
