/*
 * Builds domain objects with defaults through companion extension functions, suited to fixtures.
 * OngoingDelivery.create fills per-terminal properties from the order's route using
 * TerminalDeliveryProperties.create, which in turn passes its random flag into CanProceed.create.
 * With random false every value is fixed; with true, the booleans and the message suffix vary per
 * call.
 */
package com.valdetia.delivery.proceed.model

import com.valdetia.order.common.domain.model.order.BikerStatus
import com.valdetia.order.common.domain.model.terminal.CanProceed
import com.valdetia.order.common.domain.model.terminal.DeliveryPaymentData
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryProperties
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryStatus
import kotlin.random.Random
import app.model3.Cancellation
import app.model3.Id
import order.DeliveryFactory
import order.Order

/**
 * The pickup code type is passed on as ongoingDeliveryPopType, and a delivery built here always
 * has isStarted set to false.
 */
fun OngoingDelivery.Companion.create(
    order: Order = DeliveryFactory.createDelivery(),
    bikerStatus: BikerStatus = BikerStatus.ON_THE_WAY,
    terminalDeliveryProperties: Map<Id, TerminalDeliveryProperties> = order.deliveryRoute.terminals.associate {
        // Default parameters are evaluated left to right, so order is already bound here. Each
        // route terminal id maps to fresh non-random properties, and a repeated id keeps only its
        // last entry.
        it.id to TerminalDeliveryProperties.create()
    },
    cancellation: Cancellation = Cancellation.NotAllowed,
    pickupCodeType: OngoingDeliveryPopType = OngoingDeliveryPopType.SINGLE,
    hasUserNoticedDrasaTia: Boolean = true,
    updateStatus: UpdateStatus = UpdateStatus.DEFAULT,
): OngoingDelivery {
    return OngoingDelivery.create(
        order = order,
        bikerStatus = bikerStatus,
        terminalDeliveryProperties = terminalDeliveryProperties,
        cancellation = cancellation,
        updateStatus = updateStatus,
        hasUserNoticedDrasaTia = hasUserNoticedDrasaTia,
        isStarted = false,
        ongoingDeliveryPopType = pickupCodeType,
    )
}

fun CanProceed.Companion.create(
    random: Boolean = false,
    canProceed: Boolean = if (random) kotlin.random.Random.nextBoolean() else true,
    message: String = buildString {
        append("Arrive message")
        // Example: random false gives "Arrive message"; random true appends a space and a random
        // Int, e.g. "Arrive message -42".
        if (random) {
            append(" ")
            append(kotlin.random.Random.nextInt())
        }
    }
): CanProceed {
    return CanProceed(canProceed, message)
}

/**
 * The CanProceed default and both random booleans follow the single random flag; explicit
 * arguments override them.
 */
fun TerminalDeliveryProperties.Companion.create(
    random: Boolean = false,
    status: TerminalDeliveryStatus = TerminalDeliveryStatus.ONGOING,
    canProceed: CanProceed = CanProceed.create(random),
    canFail: Boolean = if (random) Random.nextBoolean() else false,
    shouldCompensateBikerForWaitingTime: Boolean = if (random) Random.nextBoolean() else false,
    paymentData: DeliveryPaymentData = DeliveryPaymentData.empty(),
): TerminalDeliveryProperties {
    // shouldMaskCustomerPhoneNumber is always false here and cannot be chosen by callers.
    return TerminalDeliveryProperties(
        status = status,
        canProceed = canProceed,
        canFail = canFail,
        shouldCompensateBikerForWaitingTime = shouldCompensateBikerForWaitingTime,
        paymentInfoData = paymentData,
        shouldMaskCustomerPhoneNumber = false,
    )
}
