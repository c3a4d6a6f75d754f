/*
 * Builds the markers for a terminal route during composition. map() drops terminals without a
 * location, and createTerminalIcon picks each bitmap. Hubs get a fixed origin or destination icon
 * by terminal type. Other terminals are chosen by delivery status, and ongoing or failed ones also
 * by the stop count the route reports for that terminal.
 */
package com.valdetia.order.map

import android.graphics.Bitmap
import order.map.bitmap.TerminalBitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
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
 * icon; a null color takes the bitmap's default.
 */
class TerminalMarkerMapper(
    private val route: TerminalRoute,
    private val color: Color?,
    private val accentColor: Color?,
) {

    /**
     * Hub icons ignore delivery status and take neither color nor accentColor: PICKUP gives the
     * origin bitmap and DROP_OFF the destination one.
     */
    @Composable
    private fun createHubTerminalIcon(type: TerminalType) = when (type) {
        PICKUP -> TerminalBitmap.originHubTerminalBitmap()
        DROP_OFF -> TerminalBitmap.destinationHubTerminalBitmap()
    }

    @Composable
    private fun createSucceedTerminalIcon(type: TerminalType) = when (type) {
        PICKUP -> TerminalBitmap.succeedPickupTerminalBitmap(color, accentColor)
        DROP_OFF -> TerminalBitmap.succeedDropOffTerminalBitmap(color, accentColor)
    }

    /**
     * A StopCount.Multiple passes its number into the numbered pickup or drop-off bitmap, for
     * example number 3 goes to the numbered variant as 3; any other StopCount uses the single,
     * unnumbered bitmap.
     */
    @Composable
    private fun createOngoingTerminalIcon(type: TerminalType, stopCount: StopCount) = when (stopCount) {
        is StopCount.Multiple -> when (type) {
            PICKUP -> TerminalBitmap.ongoingNumberedPickupTerminalBitmap(stopCount.number, color, accentColor)
            DROP_OFF -> TerminalBitmap.ongoingNumberedDropOffTerminalBitmap(stopCount.number, color, accentColor)
        }

        else -> when (type) {
            PICKUP -> TerminalBitmap.ongoingSinglePickupTerminalBitmap(color, accentColor)
            DROP_OFF -> TerminalBitmap.ongoingSingleDropOffTerminalBitmap(color, accentColor)
        }
    }

    /**
     * Same choice as the ongoing case, but it draws from the failed bitmap family.
     */
    @Composable
    private fun createFailedTerminalIcon(type: TerminalType, stopCount: StopCount) = when (stopCount) {
        is StopCount.Multiple -> when (type) {
            PICKUP -> TerminalBitmap.failedNumberedPickupTerminalBitmap(stopCount.number, color, accentColor)
            DROP_OFF -> TerminalBitmap.failedNumberedDropOffTerminalBitmap(stopCount.number, color, accentColor)
        }

        else -> when (type) {
            PICKUP -> TerminalBitmap.failedSinglePickupTerminalBitmap(color, accentColor)
            DROP_OFF -> TerminalBitmap.failedSingleDropOffTerminalBitmap(color, accentColor)
        }
    }

    /**
     * isHub is checked before status, so a hub keeps its hub icon whatever its delivery status;
     * only ongoing and failed terminals ask the route for their sequence.
     */
    @Composable
    private fun createTerminalIcon(terminal: TerminalUiModel): Bitmap = when {
        terminal.isHub -> createHubTerminalIcon(terminal.type)
        else -> when (terminal.deliveryProperties.status) {
            TerminalDeliveryStatus.SUCCEED -> createSucceedTerminalIcon(terminal.type)
            TerminalDeliveryStatus.ONGOING -> createOngoingTerminalIcon(terminal.type, route.getSequence(terminal))
            TerminalDeliveryStatus.FAILED -> createFailedTerminalIcon(terminal.type, route.getSequence(terminal))
        }
    }

    /**
     * checkNotNull only narrows the type, because the filter has already dropped terminals whose
     * location was null; markers keep the route's terminal order, and a route with no located
     * terminals yields an empty list.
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
