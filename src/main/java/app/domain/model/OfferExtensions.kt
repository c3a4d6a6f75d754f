/*
 * Answers shared questions about any TicketInfo by dispatching on its concrete type, returning
 * false for types that lack the field.
 */
package app.domain.model

import app.model3.Id
import com.valdetia.offering.common.domain.model.OfferPriority

/**
 * Adds the id Duration to createdAt, so createdAt T and id 30s give T plus 30s.
 */
fun TicketInfo.getDeadline() = createdAt.plus(id)

/**
 * With no else branch, these two cases must cover every TicketInfo subtype. A single-order offer
 * is its own stack, keyed by its order id.
 */
fun TicketInfo.getStackId(): Id = when (this) {
    is OrderedTicketInfo -> order.id
    is StackedOffer -> stackId
}

fun TicketInfo.isAtDestination() = when (this) {
    is OnDemandOffer -> isAtDestination
    is StackedOffer -> isAtDestination
    else -> false
}

fun TicketInfo.isTestPriority() = this is OnDemandOffer && priority == OfferPriority.TEST

/**
 * The comparison is strict, so a level equal to OPTIONAL's gives false.
 */
fun TicketInfo.hasPriorityAboveOptional() = when (this) {
    is OnDemandOffer -> priority.level > OfferPriority.OPTIONAL.level
    is StackedOffer -> priority.level > OfferPriority.OPTIONAL.level
    else -> false
}

fun TicketInfo.hasPriorityAboveForcePresentation() = when (this) {
    is OnDemandOffer -> priority.level > OfferPriority.FORCE_PRESENTATION.level
    is StackedOffer -> priority.level > OfferPriority.FORCE_PRESENTATION.level
    else -> false
}

fun TicketInfo.isPackagePooling() = when (this) {
    is OnDemandOffer -> isPackagePooling
    is StackedOffer -> isPackagePooling
    else -> false
}

/**
 * Property form of [getStackId], for callers that read it as `stackId`.
 */
@get:JvmName("stackIdOf")
val TicketInfo.stackId: Id
    get() = getStackId()

/**
 * Property form of [getDeadline], for callers that read it as `deadline`.
 */
@get:JvmName("deadlineOf")
val TicketInfo.deadline
    get() = getDeadline()
