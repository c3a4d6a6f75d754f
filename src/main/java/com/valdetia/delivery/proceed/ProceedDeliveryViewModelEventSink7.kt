/*
 * Starts the automated waiting time calculation for the action's order and terminal, passing true.
 */
package com.valdetia.delivery.proceed

private suspend fun ProceedDeliveryViewModel.handleCalculateAwt(event: DeliveryAction.CalculateAwt) =
    launchAutomatedWaitingTimeCalculation(event.orderId, event.terminalId, true)
