/*
 * Maps the card's expand state to a display level carrying a terminal count; DRAGGING counts as
 * Expanded, so a card mid-drag shows 4 terminals.
 */
package com.valdetia.delivery.proceed.components

enum class ReadyToDeliveryState(val terminalCount: Int) {
    Collapsed(1),Expanded(4);

    companion object {
        fun fromExpandState(expandState: DeliveryCardExpandState): ReadyToDeliveryState {
            return when (expandState) {
                DeliveryCardExpandState.EXPANDED -> Expanded
                DeliveryCardExpandState.DRAGGING -> Expanded
                DeliveryCardExpandState.COLLAPSED -> Collapsed
            }
        }
    }
}
