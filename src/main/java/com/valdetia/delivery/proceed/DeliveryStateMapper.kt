/*
 * Turns domain delivery states into DeliveryUiModel values for the proceed screen. mapDelivery is
 * the only public method. It dispatches on the delivery subtype. Ongoing deliveries get a detailed
 * mapping that combines the order, the route terminals, the per-terminal delivery properties and
 * optional waiting-time details. Done and cancelled deliveries get their terminals mapped with a
 * fixed succeeded state. Terminal conversion goes through the injected TerminalUiMapper, and the
 * injected DurationFormatter formats the pickup waiting time. The ongoing mapping needs the
 * current terminal and every route terminal to have an entry in terminalDeliveryProperties,
 * otherwise checkNotNull throws.
 */
package com.valdetia.delivery.proceed

import app.order.options.DurationFormatter
import app.order.options.TerminalUiMapper
import com.valdetia.delivery.proceed.model.UnknownDeliveriesPlaceholder
import app.terminal.isCompleteAddress
import delivery.model.TerminalRoute
import app.waitingtimer.WaitingTimeDetails
import com.valdetia.delivery.proceed.model.CancelledDelivery
import com.valdetia.delivery.proceed.model.Delivery
import com.valdetia.delivery.proceed.model.DoneDelivery
import com.valdetia.delivery.proceed.model.OngoingDelivery
import com.valdetia.delivery.proceed.model.OngoingDeliveryPopType
import com.valdetia.delivery.proceed.model.ReadyToDelivery
import com.valdetia.order.common.domain.model.order.BikerStatus
import com.valdetia.order.common.domain.model.terminal.CanProceed
import com.valdetia.order.common.domain.model.terminal.DeliveryPaymentData
import com.valdetia.order.common.domain.model.terminal.MerchandiseInvoiceRequirement
import com.valdetia.order.common.domain.model.terminal.Terminal
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryProperties
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryStatus
import com.valdetia.order.common.domain.model.terminal.TerminalType

/**
 * The class holds no mutable state of its own; each call builds its result only from its arguments
 * and the two injected collaborators.
 */
class DeliveryStateMapper @javax.inject.Inject constructor(
    val terminalMapper: TerminalUiMapper,
    private val pickupWaitingTimeFormatter: DurationFormatter,
) {

    // Terminals of done and cancelled deliveries are all shown as succeeded.
    private fun createSucceededState(): TerminalDeliveryProperties {
        // Called once per terminal by mapSummaryDelivery and mapNoticeDelivery, so each terminal
        // gets its own instance, with proceeding and failing both disabled.
        return TerminalDeliveryProperties(
            status = TerminalDeliveryStatus.SUCCEED,
            canProceed = CanProceed(isProceedable = false, message = null),
            canFail = false,
            shouldCompensateBikerForWaitingTime = false,
            paymentInfoData = DeliveryPaymentData.empty(),
            shouldMaskCustomerPhoneNumber = false,
        )
    }


    /**
     * Prefers the full name of the current terminal's customer and falls back to the order
     * customer's refId only when that terminal has no customer. If the terminal customer exists
     * but has no name, the result is null rather than the refId.
     */
    private fun getTerminalLabel(deliveryToWorkWith: OngoingDelivery): String? {
        return if (deliveryToWorkWith.getOngoingTerminal().customer != null)
            deliveryToWorkWith.getOngoingTerminal().customer?.name?.fullName
        else
            deliveryToWorkWith.order.customer?.refId
    }

    /**
     * waitingTimeDetails is used only for ongoing deliveries; the other branches ignore it.
     */
    fun mapDelivery(
        delivery: Delivery,
        waitingTimeDetails: WaitingTimeDetails? = null,
    ): DeliveryUiModel {
        // This when expression has no else branch, so every Delivery subtype must have a branch
        // here or the code stops compiling.
        return when (delivery) {
            // Matched by equality, not by type, because the placeholder is a single value.
            UnknownDeliveriesPlaceholder -> {
                DeliveryUiModel.UnknownDeliveriesUiModel()
            }

            is ReadyToDelivery -> {
                // Before loading, only the id is known, so no terminals are mapped.
                DeliveryUiModel.NotLoadedDeliveryUiModel(id = delivery.id)
            }

            is DoneDelivery -> mapSummaryDelivery(delivery)
            is CancelledDelivery -> mapNoticeDelivery(delivery)

            is OngoingDelivery -> mapOngoingDelivery(delivery, waitingTimeDetails)
        }
    }

    /**
     * True only while the biker has arrived, the current terminal is a pickup, and the pickup code
     * type is not NONE. For example, ARRIVED at a non-pickup terminal gives false.
     */
    private fun shouldShowPop(deliveryToWorkWith: OngoingDelivery): Boolean {
        return deliveryToWorkWith.bikerStatus == BikerStatus.ARRIVED &&
                deliveryToWorkWith.getOngoingTerminal().type == TerminalType.PICKUP &&
                deliveryToWorkWith.pickupCodeType != OngoingDeliveryPopType.NONE
    }

    /**
     * Starts with the same arrival-at-pickup check as shouldShowPop, but then scans every route
     * terminal, not just the current one, for one whose invoice requirement is FORCE and whose
     * address is incomplete. An empty route gives false.
     */
    private fun hasForcedInvoice(deliveryToWorkWith: OngoingDelivery): Boolean {
        return deliveryToWorkWith.bikerStatus == BikerStatus.ARRIVED &&
                deliveryToWorkWith.getOngoingTerminal().type == TerminalType.PICKUP &&
                deliveryToWorkWith.deliveryRouteTerminals.any { terminal ->
                    terminal.merchandiseInvoiceRequirement == MerchandiseInvoiceRequirement.FORCE &&
                        !terminal.isCompleteAddress()
                }
    }

    /**
     * The body runs inside with(deliveryToWorkWith), so unqualified names such as order,
     * cancellation and customerRefIds come from the ongoing delivery. isProceedInProgress and
     * isUpdating always start as false here.
     */
    private fun mapOngoingDelivery(
        deliveryToWorkWith: OngoingDelivery,
        waitingTimeDetails: WaitingTimeDetails?,
    ) = with(deliveryToWorkWith) {
        // Looked up once and reused for both the current terminal model and the next step. It must
        // have an entry in terminalDeliveryProperties, or checkNotNull throws
        // IllegalStateException.
        val currentOnGoingTerminal = deliveryToWorkWith.getOngoingTerminal()
        DeliveryUiModel.LoadedDeliveryUiModel(
            id = order.id,
            awt = waitingTimeDetails,
            route = mapTerminals(deliveryToWorkWith),
            currentTerminal = terminalMapper.toUiModel(
                currentOnGoingTerminal,
                checkNotNull(deliveryToWorkWith.terminalDeliveryProperties[currentOnGoingTerminal.id])
            ),
            deliveryEarningHtml = order.fareHtml,
            drasaTia = order.drasaTia,
            hasUserNoticedDrasaTia = isHasUserNoticedDrasaTia(),
            itemCount = order.itemCount,
            cancellation = cancellation,
            nextStep = deliveryToWorkWith.getDeliveryStep(currentOnGoingTerminal),
            customerRefIds = customerRefIds,
            hasReturnToOrigin = deliveryRoute.hasReturnToOrigin,
            pickupWaitingTime = pickupWaitingTimeFormatter.formatDuration(order.pickupWaitingTime),
            isStarted = deliveryToWorkWith.isStarted,
            isProceedInProgress = false,
            isUpdating = false,
            isUpToDate = deliveryToWorkWith.updateStatus.isUpToDate,
            deliveryRefIdCode = getTerminalLabel(this@with),
            shouldShowMerchandiseInvoiceButton = hasForcedInvoice(deliveryToWorkWith),
            shouldCallInvoiceLink = deliveryToWorkWith.isDropOffInvoiceDisabled(),
            currentPickupType = deliveryToWorkWith.pickupCodeType,
            shouldShowPickupCodeHint = shouldShowPop(deliveryToWorkWith),
            // The terminal items screen is opened with the customer reference ids.
            hasTerminalItemsButton = customerRefIds.isNotEmpty(),
            isPassenger = order.isPassenger,
        )
    }

    /**
     * Keeps the terminal order and gives each terminal the fixed succeeded properties.
     */
    private fun mapSummaryDelivery(deliveryToWorkWith: DoneDelivery): DeliveryUiModel.DoneDeliveryUiModel {
        return DeliveryUiModel.DoneDeliveryUiModel(
            deliveryToWorkWith.id,
            terminals = deliveryToWorkWith.terminals.map {
                terminalMapper.toUiModel(terminal = it, deliveryProperties = createSucceededState())
            }
        )
    }

    /**
     * Uses the same terminal mapping as done deliveries and passes the notice message through
     * unchanged.
     */
    private fun mapNoticeDelivery(deliveryToWorkWith: CancelledDelivery): DeliveryUiModel.CancelledDeliveryUiModel {
        return DeliveryUiModel.CancelledDeliveryUiModel(
            deliveryToWorkWith.id,
            deliveryToWorkWith.terminals.map {
                terminalMapper.toUiModel(it, createSucceededState())
            },
            deliveryToWorkWith.noticeMessage
        )
    }

    /**
     * Maps the route terminals in order, looking up each one's properties by its id. A terminal
     * without properties makes checkNotNull throw, which aborts the whole mapping.
     */
    private fun mapTerminals(deliveryToWorkWith: OngoingDelivery): TerminalRoute {
        val deliveryTerminals =
            deliveryToWorkWith.deliveryRouteTerminals.map { shipmentInTerminal: Terminal ->
                terminalMapper.toUiModel(
                    shipmentInTerminal,
                    checkNotNull(deliveryToWorkWith.terminalDeliveryProperties[shipmentInTerminal.id])
                )
            }
        return TerminalRoute(terminals = deliveryTerminals)
    }
}
