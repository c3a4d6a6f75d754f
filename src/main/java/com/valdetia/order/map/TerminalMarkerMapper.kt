package com.valdetia.order.map

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import bitmaps.failedNumberedDropOffTerminalBitmap
import bitmaps.failedNumberedPickupTerminalBitmap
import bitmaps.failedSingleDropOffTerminalBitmap
import bitmaps.failedSinglePickupTerminalBitmap
import bitmaps.hubDropOffTerminalBitmap
import bitmaps.hubPickupTerminalBitmap
import bitmaps.ongoingNumberedDropOffTerminalBitmap
import bitmaps.ongoingNumberedPickupTerminalBitmap
import bitmaps.ongoingSingleDropOffTerminalBitmap
import bitmaps.ongoingSinglePickupTerminalBitmap
import bitmaps.succeedDropOffTerminalBitmap
import bitmaps.succeedPickupTerminalBitmap
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryStatus
import com.valdetia.order.common.domain.model.terminal.TerminalType
import com.valdetia.order.common.domain.model.terminal.TerminalType.DROP_OFF
import com.valdetia.order.common.domain.model.terminal.TerminalType.PICKUP
import delivery.model.TerminalRoute
import delivery.model.TerminalUiModel
import app.zoom.Marker
import app.order.options.StopCount

/**
 * Turns each terminal on the route into a map marker. color and accentColor tint every non-hub
 * icon.
 */
class TerminalMarkerMapper(
    private val route: TerminalRoute,
    private val color: Color,
    private val accentColor: Color,
) {

    @Composable
    private fun createHubTerminalIcon(type: TerminalType) = when (type) {
        PICKUP -> hubPickupTerminalBitmap()
        DROP_OFF -> hubDropOffTerminalBitmap()
    }

    @Composable
    private fun createSucceedTerminalIcon(type: TerminalType) = when (type) {
        PICKUP -> succeedPickupTerminalBitmap(color, accentColor)
        DROP_OFF -> succeedDropOffTerminalBitmap(color, accentColor)
    }

    @Composable
    private fun createOngoingTerminalIcon(type: TerminalType, stopCount: StopCount) = when (stopCount) {
        StopCount.Single -> when (type) {
            PICKUP -> ongoingSinglePickupTerminalBitmap(color, accentColor)
            DROP_OFF -> ongoingSingleDropOffTerminalBitmap(color, accentColor)
        }

        is StopCount.Multiple -> when (type) {
            PICKUP -> ongoingNumberedPickupTerminalBitmap(stopCount.number, color, accentColor)
            DROP_OFF -> ongoingNumberedDropOffTerminalBitmap(stopCount.number, color, accentColor)
        }
    }

    @Composable
    private fun createFailedTerminalIcon(type: TerminalType, stopCount: StopCount) = when (stopCount) {
        StopCount.Single -> when (type) {
            PICKUP -> failedSinglePickupTerminalBitmap(color, accentColor)
            DROP_OFF -> failedSingleDropOffTerminalBitmap(color, accentColor)
        }

        is StopCount.Multiple -> when (type) {
            PICKUP -> failedNumberedPickupTerminalBitmap(stopCount.number, color, accentColor)
            DROP_OFF -> failedNumberedDropOffTerminalBitmap(stopCount.number, color, accentColor)
        }
    }

    /**
     * The hub check comes before the status check, so a hub keeps the same icon whether it
     * succeeded, failed or is ongoing.
     */
    @Composable
    private fun createTerminalIcon(terminal: TerminalUiModel): Bitmap = when {
        terminal.isHub -> createHubTerminalIcon(terminal.type)
        else -> when (terminal.deliveryProperties.status) {
            TerminalDeliveryStatus.SUCCEED -> createSucceedTerminalIcon(terminal.type)
            // Only ongoing and failed terminals ask the route for their sequence. Succeeded icons
            // never show a stop number.
            TerminalDeliveryStatus.ONGOING -> createOngoingTerminalIcon(terminal.type, route.getSequence(terminal))
            TerminalDeliveryStatus.FAILED -> createFailedTerminalIcon(terminal.type, route.getSequence(terminal))
        }
    }

    /**
     * Terminals without a location get no marker, so the list can be shorter than route.terminals.
     * The remaining markers keep the route's order.
     */
    @Composable
    fun map(): List<Marker> = route.terminals
        .filter { it.location != null }
        .map { terminal ->

            Marker(
                location = checkNotNull(terminal.location),
                icon = createTerminalIcon(terminal),
            )
        }
}
