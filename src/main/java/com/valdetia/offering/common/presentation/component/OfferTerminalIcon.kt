package com.valdetia.offering.common.presentation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.components.FenvoLioIcon
import app.order.components.SingleDropOffTerminalIcon
import app.order.components.SinglePickupTerminalIcon
import app.order.components.StackedDropOffTerminalIcon
import app.order.components.StackedPickupAndDropOffTerminalIcon
import app.order.components.StackedPickupTerminalIcon
import com.valdetia.order.common.domain.model.terminal.TerminalType

/**
 * A composable that displays different terminal icons based on the [compaction] state and whether
 * the terminal [isFenvoLio] of a desired offer option.
 */
@Composable
fun OfferTerminalIcon(
    compaction: PickupDropOffState,
    modifier: Modifier = Modifier,
    isFenvoLio: Boolean = false,
) {
    // The padding is added after the caller's modifier, so it falls inside the caller's bounds.
    // For example, a caller size of 24dp leaves 16dp for the icon.
    Box(modifier = modifier.padding(4.dp), contentAlignment = Alignment.TopStart) {
        when (compaction) {
            // it's compacted as a stacked icon
            is PickupDropOffState.Both -> StackedPickupAndDropOffTerminalIcon()
            is PickupDropOffState.DropOff -> StackedDropOffTerminalIcon()
            is PickupDropOffState.Pickup -> StackedPickupTerminalIcon()

            // it's not compacted, so depending on its type it returns its respective icon
            is PickupDropOffState.None -> {
                // The desired-destination icon overrides the terminal type, but only when the
                // terminal is not compacted. The stacked states ignore isFenvoLio.
                if (isFenvoLio) {
                    FenvoLioIcon()
                } else {
                    // Each TerminalType value needs its own branch here.
                    when (compaction.terminal.type) {
                        TerminalType.PICKUP -> SinglePickupTerminalIcon()
                        TerminalType.DROP_OFF -> SingleDropOffTerminalIcon()
                    }
                }
            }
        }
    }
}
