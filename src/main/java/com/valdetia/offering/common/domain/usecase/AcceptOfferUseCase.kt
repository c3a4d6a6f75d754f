/*
 * Accepts one offer or a batch of offers for the current user. Both public entry points go through
 * acceptOffer, which gets the user id and the last valid location. It then sends the request
 * inside expiredOfferRemovalManager.withLockSuspend, keyed by the offer id. On success it stops
 * sound and vibration and logs an acceptance event. On a client error it dismisses the offer, logs
 * a failure event and rethrows the error to the caller.
 */
package com.valdetia.offering.common.domain.usecase

import analytics.reporting.AnalyticsProvider
import com.valdetia.account.domain.usecase.GetUserIdUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.experiment.OfferingUiMode
import com.valdetia.location.domain.usecase.LastLocationUseCase
import com.valdetia.offering.common.domain.ExpiredOfferRemovalManager
import com.valdetia.offering.common.domain.OfferManager
import com.valdetia.soundcontroller.domain.usecase.SoundPlaybackUseCase
import featureflags.FeatureRegistry
import location2.LocationState
import app.model3.Id
import javax.inject.Inject

class AcceptOfferUseCase @Inject constructor(
    private val offerRepository: OfferManager,
    private val getUserIdentity: GetUserIdUseCase,
    private val getLastAvailableLocation: LastLocationUseCase,
    private val stopSoundAndVibrationUseCase: SoundPlaybackUseCase,
    private val expiredOfferRemovalManager: ExpiredOfferRemovalManager,
) {
    /**
     * Passes a null id list, so acceptOffer takes the single-offer path and forwards customerId.
     */
    suspend fun acceptSingleOffer(
        offerId: Id,
        analyticsData: OfferAcceptanceAnalytics,
        customerId: Id?,
    ) = acceptOffer(offerId, null, analyticsData, customerId)

    /**
     * Passes the id list, which selects the batch request; no customer id is sent on this path.
     */
    suspend fun acceptOffers(
        offerId: Id,
        offerIds: List<Id>,
        analyticsData: OfferAcceptanceAnalytics,
    ) = acceptOffer(offerId, offerIds, analyticsData, null)

    private suspend fun acceptOffer(
        offerId: Id,
        offerIds: List<Id>?,
        analyticsData: OfferAcceptanceAnalytics,
        customerId: Id?,
    ) {
        // A missing user id fails fast with Unauthorized before withLockSuspend is entered or any
        // request is sent.
        val userId = getUserIdentity()?.let(Id::fromString) ?: throw ApiCallError.ClientError.Unauthorized(null, null, null)
        // Any location state other than Success gives a null location, which is still passed to
        // the request.
        val location = (getLastAvailableLocation.getValidLastLocation() as? LocationState.Success)?.locationSnapshot

        expiredOfferRemovalManager.withLockSuspend(offerId, "accepting") {
            // Only client errors dismiss the offer and get reported; everything else propagates untouched
            try {
                when {
                    // Any non-null list, even an empty one, picks the batch request.
                    offerIds != null -> offerRepository.sendBatchRequest(offerId, offerIds, userId, location)
                    else -> offerRepository.sendAcceptRequest(offerId, userId, location, customerId)
                }
                // Runs only when the request returned without throwing.
                stopSoundAndVibrationUseCase.playOrStop()
                reportOfferAccepted(
                    offerId, userId, analyticsData
                )
            } catch (error: ApiCallError.ClientError) {
                offerRepository.dismissOffer(offerId)
                reportOfferAcceptanceFailed(
                    offerId, userId, analyticsData, error
                )
                // Rethrowing after the dismissal and the report lets the caller still see the
                // failure.
                throw error
            }
        }
    }

    private fun reportOfferAccepted(
        offerId: Id,
        userId: Id,
        analyticsData: OfferAcceptanceAnalytics,
    ) = AnalyticsProvider.get().reportEvent("offer accepted") {
        put("offer id", offerId.value)
        put("biker id", userId.value)
        put("screen", analyticsData.source.eventName)
        put("before acceptance ignored offers", analyticsData.beforeAcceptanceIgnoredOffers)
        // Truncated toward zero, so a 2.9 second decision is logged as 2.
        put("decision duration (s)", analyticsData.decisionDuration.inWholeSeconds)
        put("offering ui mode", FeatureRegistry.read(OfferingUiMode.feature).toLabel())
        put("index", analyticsData.index)
        put("is only one offer exists", (analyticsData.totalOffers == 1))
        // True when index equals totalOffers minus one, so index 2 of 3 offers is last, while
        // index 2 with 4 offers is not.
        put("is last index", (analyticsData.index == analyticsData.totalOffers - 1))
    }

    private fun reportOfferAcceptanceFailed(
        offerId: Id,
        userId: Id,
        analyticsData: OfferAcceptanceAnalytics,
        error: ApiCallError.ClientError,
    ) = AnalyticsProvider.get().reportEvent("offer acceptance failed") {
        put("offer id", offerId.value)
        put("biker id", userId.value)
        put("error code", error.code)
        put("error key", error.key)
        put("error message", error.message)
        put("decision duration (s)", analyticsData.decisionDuration.inWholeSeconds)
        put("before acceptance ignored offers", analyticsData.beforeAcceptanceIgnoredOffers)
        put("offering ui mode", FeatureRegistry.read(OfferingUiMode.feature).toLabel())
        put("index", analyticsData.index)
    }
}
