/*
 * Queues the action's delivery id as a one-item list.
 */
package com.valdetia.biker.presentation

internal suspend fun MainViewModel.handleNewDelivery(action: MainAction.NewDelivery) {
    addReadyToDeliveryQueueUseCase(listOf(action.deliveryId))
}
