/*
 * Models a delivery in progress by wrapping an order with the biker's status and per-terminal
 * delivery properties keyed by terminal id. Callers build instances through create, which derives
 * one customer reference per route terminal. Most queries combine the order's route terminals with
 * the property map's ONGOING entries. getOngoingTerminal picks the first route terminal whose id
 * is marked ONGOING, and getDeliveryStep turns the return-to-origin check, biker status and
 * terminal type into one step.
 */
package com.valdetia.delivery.proceed.model

import com.valdetia.delivery.proceed.model.DeliveryStep.ARRIVING_AT_DROP_OFF
import com.valdetia.delivery.proceed.model.DeliveryStep.ARRIVING_AT_PICKUP
import com.valdetia.delivery.proceed.model.DeliveryStep.DROPPING_OFF_PACKAGE
import com.valdetia.delivery.proceed.model.DeliveryStep.DROPPING_OFF_PASSENGER
import com.valdetia.delivery.proceed.model.DeliveryStep.PICKING_UP_PACKAGE
import com.valdetia.delivery.proceed.model.DeliveryStep.PICKING_UP_PASSENGER
import com.valdetia.delivery.proceed.model.DeliveryStep.RETURNING_TO_ORIGIN
import com.valdetia.order.common.domain.model.order.BikerStatus
import com.valdetia.order.common.domain.model.order.BikerStatus.ARRIVED
import com.valdetia.order.common.domain.model.order.BikerStatus.ON_THE_WAY
import com.valdetia.order.common.domain.model.terminal.MerchandiseInvoiceRequirement
import com.valdetia.order.common.domain.model.terminal.Terminal
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryProperties
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryStatus
import com.valdetia.order.common.domain.model.terminal.TerminalType
import kotlinx.serialization.Serializable
import app.model3.Cancellation
import app.model3.Id
import order.Order

/**
 * The constructor is private, so callers go through create, which computes customerRefIds from the
 * order instead of accepting them.
 */
@Serializable
data class OngoingDelivery private constructor(
    val order: Order,
    val bikerStatus: BikerStatus,
    val terminalDeliveryProperties: Map<Id, TerminalDeliveryProperties>,
    val cancellation: Cancellation,
    val customerRefIds: List<String>,
    val updateStatus: UpdateStatus,
    val isStarted: Boolean,
    val pickupCodeType: OngoingDeliveryPopType,
    private val hasUserNoticedDrasaTia: Boolean
) : Delivery {
    override fun isHasUserNoticedDrasaTia(): Boolean =
        hasUserNoticedDrasaTia

    override val id: Id get() =
        order.id

    /**
     * The return leg is recognised only by the current terminal being the last route terminal (the
     * return-to-origin copy of the first) while ON_THE_WAY. last() throws on an empty terminal list.
     */
    fun isReturningToOrigin(currentTerminal: Terminal) =
        order.deliveryRoute.hasReturnToOrigin
                && currentTerminal == deliveryRouteTerminals.last()
                && bikerStatus == BikerStatus.ON_THE_WAY

    /**
     * checkNotNull throws IllegalStateException when the current terminal has no properties entry.
     * The result is true only for a pickup terminal where waiting-time compensation applies and
     * the biker has arrived.
     */
    fun isArrivedAtPickupTerminal(currentTerminal: Terminal): Boolean {
        val terminalDeliveryProperties = checkNotNull(terminalDeliveryProperties[currentTerminal.id])
        return terminalDeliveryProperties.shouldCompensateBikerForWaitingTime &&
                currentTerminal.type == TerminalType.PICKUP &&
                bikerStatus == BikerStatus.ARRIVED
    }

    /**
     * Throws if no terminal is ONGOING, through getOngoingTerminal. A null merchandiseInfo or a
     * missing pay link gives false, as does any pickup terminal.
     */
    fun isDropOffInvoiceDisabled(): Boolean {
        val ongoingTerminal = getOngoingTerminal()
        return ongoingTerminal.type == TerminalType.DROP_OFF
                && ongoingTerminal.merchandiseInvoiceRequirement == MerchandiseInvoiceRequirement.DISABLE
                && ongoingTerminal.merchandiseInfo?.payLinkResource != null
    }

    /**
     * Route order decides between several ONGOING terminals. For route [A, B, C] with B and C
     * ongoing, B is returned. If none is ongoing, first throws NoSuchElementException.
     */
    fun getOngoingTerminal(): Terminal {
        val ongoingTerminalKeys = getOngoingTerminalKeys()
        return deliveryRouteTerminals.first {
            it.id in ongoingTerminalKeys
        }
    }

    /**
     * An empty property map, or one with no ONGOING status, yields an empty set.
     */
    fun getOngoingTerminalKeys(): Set<Id> =
        terminalDeliveryProperties.filterValues {
            it.status == TerminalDeliveryStatus.ONGOING
        }.keys

    /**
     * The return-to-origin check must come first. Otherwise ON_THE_WAY toward the last terminal
     * would fall through to ARRIVING_AT_PICKUP or ARRIVING_AT_DROP_OFF by its type. Once the biker
     * is ARRIVED there, the normal branches apply. These when expressions have no else branch, so
     * a new BikerStatus or TerminalType value needs a branch here.
     */
    fun getDeliveryStep(currentTerminal: Terminal): DeliveryStep =
        when {
            isReturningToOrigin(currentTerminal) -> RETURNING_TO_ORIGIN
            else -> when (bikerStatus) {
                ON_THE_WAY -> when (currentTerminal.type) {
                    TerminalType.PICKUP -> ARRIVING_AT_PICKUP
                    TerminalType.DROP_OFF -> ARRIVING_AT_DROP_OFF
                }
                ARRIVED -> when (currentTerminal.type) {
                     TerminalType.PICKUP -> when {
                         order.isPassenger -> PICKING_UP_PASSENGER
                        else -> PICKING_UP_PACKAGE
                    }
                    TerminalType.DROP_OFF -> when {
                        order.isPassenger -> DROPPING_OFF_PASSENGER
                        else -> DROPPING_OFF_PACKAGE
                    }
                }
            }
        }

    val deliveryRoute
        get() = order.deliveryRoute

    val deliveryRouteTerminals
        get() = deliveryRoute.terminals

    companion object {

        fun create(
            order: Order,
            bikerStatus: BikerStatus,
            terminalDeliveryProperties: Map<Id, TerminalDeliveryProperties>,
            cancellation: Cancellation,
            updateStatus: UpdateStatus,
            isStarted: Boolean,
            hasUserNoticedDrasaTia: Boolean,
            ongoingDeliveryPopType: OngoingDeliveryPopType
        ): OngoingDelivery {
            // customerRefIds follows the route terminal order, one entry per terminal, so index i
            // belongs to deliveryRouteTerminals[i].
            return OngoingDelivery(
                order = order,
                bikerStatus = bikerStatus,
                terminalDeliveryProperties = terminalDeliveryProperties,
                cancellation = cancellation,
                customerRefIds = order.deliveryRoute.terminals.map { getTerminalDisplayName(order, it) },
                updateStatus = updateStatus,
                isStarted = isStarted,
                pickupCodeType = ongoingDeliveryPopType,
                hasUserNoticedDrasaTia = hasUserNoticedDrasaTia
            )
        }

        /**
         * A batched order uses each terminal's own customer refId. Otherwise every terminal shows
         * the order customer's refId. A missing customer or refId gives an empty string.
         */
        fun getTerminalDisplayName(order: Order, terminal: Terminal): String {
            val terminalCustomer = terminal.customer
            return if (order.isBatched) {
                terminalCustomer?.refId.orEmpty()
            } else {
                order.customer?.refId.orEmpty()
            }
        }
    }
}
