/*
 * Picks the timeline state for one step from its index and the hasPickup and hasDropOff flags. It
 * counts terminals of each type, then returns either a summary state for the whole route or for a
 * group, or a None state for one terminal found by shifting the index.
 */
package com.valdetia.offering.common.presentation.component

import com.valdetia.order.common.domain.model.terminal.TerminalType
import delivery.model.TerminalUiModel

/**
 * Calculates the visual [PickupDropOffState] for a given timeline [index].
 */
internal fun buildTerminalState(
    index: Int,
    terminals: List<TerminalUiModel>,
    hasPickup: Boolean,
    hasDropOff: Boolean
): PickupDropOffState {
    val pickupCount = terminals.count { it.type == TerminalType.PICKUP }
    val dropOffcount = terminals.count { it.type == TerminalType.DROP_OFF }

    return when {
        // With both flags set, the index is ignored and every step gets the same Both state.
        hasPickup && hasDropOff -> PickupDropOffState.Both(
            pickupCount = pickupCount,
            dropOffCount = dropOffcount
        )

        hasPickup && index == 0 -> PickupDropOffState.Pickup(count = pickupCount)

        // The drop-off summary follows the individual pickup steps, so with 2 pickups it sits at
        // index 2.
        hasDropOff && index == pickupCount -> PickupDropOffState.DropOff(count = dropOffcount)

        else -> {
            val item =
                when {
                    // Index 0 holds the pickup summary, so step i maps to drop-off i-1. With 3
                    // drop-offs, index 3 gives the third one, and isLastOne is true because index
                    // equals dropOffcount.
                    hasPickup -> terminals.filter { it.type == TerminalType.DROP_OFF }[index - 1]
                    // Pickups come first in the timeline, so the index is used directly within the
                    // pickup list.
                    hasDropOff -> terminals.filter { it.type == TerminalType.PICKUP }[index]
                    else -> terminals[index]
                }
            PickupDropOffState.None(
                terminal = item,
                isLastOne = if (hasPickup) index == dropOffcount else index == terminals.lastIndex
            )
        }
    }
}
