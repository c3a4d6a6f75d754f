/*
 * Decides whether an incoming ticket may be shown to the biker by running ten checks on it in a
 * fixed sequence. The if/else chain short-circuits, so later checks, several of which suspend, run
 * only when every earlier one passed. Each rejection goes through reportDroppedOffer, which emits
 * an analytics event and records the drop in OfferStatsTracker. A pass emits an "offer shown"
 * event carrying the stack id. The companion helpers only shape analytics names and payloads and
 * hold no state.
 */
package com.valdetia.offering.common.domain.usecase

import javax.inject.Inject

import analytics.EventNameBuilder
import analytics.EventPayload
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.OfferStatsTracker
import app.model3.Id
import analytics.reporting.AnalyticsProvider
import app.domain.model.TicketInfo
import app.domain.model.stackId

class CheckIsValidOfferUseCase @Inject constructor(
    private val isOfferCompatibleWithBikerEngagementState: IsOfferCompatibleWithBikerEngagementStateUseCase,
    private val checkBikerIsDoingQualityControl: QualityControlChecker,
    private val checkBikerLocation: CheckBikerLocationUseCase,
    private val isOfferCompatibleWithMaxAtDestinationLimitation: IsOfferCompatibleWithMaxAtDestinationLimitationUseCase,
    private val checkConcurrentStartedDeliveries: CheckConcurrentStartedDeliveriesUseCase,
    private val checkMultiOffer: CheckIsMultiOfferUseCase,
    private val checkOfferExpiredUseCase: OfferExpiryChecker,
    private val checkOfferPriority: OfferPriorityPolicy,
    private val checkShouldIgnoreOffer: CheckShouldIgnoreOfferUseCase,
    private val checkUserPrerequisitesForOffer: CheckUserPrerequisitesForOfferUseCase,
) {
    // Runs the checks in order; the first failing one drops the offer, an ApiCallError drops it as well.
    suspend operator fun invoke(ticket: TicketInfo): Boolean {
        val stackData = ticket.stackId
        return runCatching {
            // Expiry is tested first, so an expired ticket is dropped without consulting any other
            // dependency.
            val returnType = if (checkOfferExpiredUseCase.isOfferExpired(ticket)) {
                reportDroppedOffer("CheckOfferExpiredUseCase", "offer expired", stackData)
                false
            } else if (!checkBikerIsDoingQualityControl.isQualityControlEmpty()) {
                reportDroppedOffer(
                    "CheckBikerIsDoingQualityControl",
                    "biker in quality control",
                    stackData
                )
                false
            } else if (!checkShouldIgnoreOffer()) {
                reportDroppedOffer("CheckShouldIgnoreOfferUseCase", "offer ignored by cooldown", stackData)
                false
            } else if (!checkUserPrerequisitesForOffer()) {
                reportDroppedOffer("CheckUserPrerequisitesForOfferUseCase", "user prerequisites unmet", stackData)
                false
            } else if (!checkBikerLocation.checkBikerLocation()) {
                reportDroppedOffer("CheckBikerLocationUseCase", "fake location detected", stackData)
                false
            } else if (!checkOfferPriority.shouldAcceptOffer(ticket)) {
                reportDroppedOffer(
                    "CheckOfferPriorityUseCase",
                    "lower priority than active offer",
                    stackData
                )
                false
            } else if (!checkMultiOffer()) {
                reportDroppedOffer(
                    "CheckIsMultiOfferUseCase",
                    "multi-offer disabled with active offers",
                    stackData
                )
                false
            } else if (!isOfferCompatibleWithBikerEngagementState(ticket)) {
                reportDroppedOffer(
                    "CheckBikerEngagedUseCase",
                    "biker engaged with non-floating offer",
                    stackData
                )
                false
            } else if (!isOfferCompatibleWithMaxAtDestinationLimitation(ticket)) {
                reportDroppedOffer(
                    "CheckConcurrentInRideOffersUseCase",
                    "reached max concurrent in-ride offers",
                    stackData
                )
                false
            } else if (!checkConcurrentStartedDeliveries(ticket)) {
                reportDroppedOffer(
                    "CheckConcurrentStartedDeliveriesUseCase",
                    "reached max concurrent deliveries",
                    stackData
                )
                false
            } else {
                // Only this branch skips OfferStatsTracker; the stack id goes into the payload
                // under the "offer id" key.
                AnalyticsProvider.get().reportEvent(
                    "offer shown",
                    payloadBuilder = { reportOfferId(stackData, this) }
                )
                true
            }
            returnType
        }.getOrElse { error: Throwable ->
            val ex = error as? ApiCallError ?: throw error
            // Unlike reportDroppedOffer, this path does not call OfferStatsTracker.trackDropped,
            // so API failures are reported but not tracked there; the error's toString() is the
            // event description.
            AnalyticsProvider.get().reportEvent(
                nameBuilder = {
                    val error = ex.toString()
                    reportOfferDrop(this, "ApiCallError", error, stackData)
                }
            )
            false
        }
    }

    /**
     * Shared by every check-failure branch: it first emits the drop event, then marks the id as
     * dropped in OfferStatsTracker.
     */
    private fun reportDroppedOffer(eventName: String, eventDescription: String, offerId: Id) {
        AnalyticsProvider.get().reportEvent(
            nameBuilder = { reportOfferDrop(this, eventName, eventDescription, offerId) }
        )
        OfferStatsTracker.trackDropped(offerId)
    }

    companion object {
        private fun reportOfferId(offerId: Id, payload: EventPayload) {
            payload.putString("offer id", offerId.value)
        }

        private fun reportOfferDrop(
            tracker: EventNameBuilder,
            eventName: String,
            eventDescription: String,
            offerId: Id,
        ) = with(tracker) {
            // Starts the name from "offer drop" with the check label, then appends the description
            // and the raw id value; the ApiCallError path also uses this, with the label
            // "ApiCallError".
            of("offer drop", eventName)
                .plus(eventDescription)
                .plus(offerId.value)
        }
    }
}
