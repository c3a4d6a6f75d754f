/*
 * Four states for a pickup/drop-off marker: a terminal with no activity, pickups only, drop-offs
 * only, or both with separate counts.
 */
package com.valdetia.offering.common.presentation.component

import delivery.model.TerminalUiModel

sealed interface PickupDropOffState {
    data class None(val terminal: TerminalUiModel, val isLastOne: Boolean) : PickupDropOffState

    data class Pickup(val count: Int) : PickupDropOffState

    data class DropOff(val count: Int) : PickupDropOffState

    data class Both(val pickupCount: Int, val dropOffCount: Int) : PickupDropOffState
}
