/*
 * Denies an offer that has stored state, and quietly stops when no state is found. A denial is
 * refused when the offer's destination config is Disable. Otherwise it reports the denial for the
 * signed-in user, dismisses the offer locally and resolves the offer conflict on the same
 * OfferManager, naming the offer as the first or the second one rejected. An ApiCallError from any
 * of these steps is logged and swallowed. DenialIsNotAllowed reaches the caller.
 */
package com.valdetia.offering.common.domain.usecase

import app.clock.getClock
import app.domain.model.OfferDenyConfig
import app.logging2.DefaultPlugins
import app.model3.Id
import com.valdetia.account.domain.usecase.GetUserIdUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.offering.common.domain.OfferConflictResolver
import com.valdetia.offering.common.domain.OfferManager
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import javax.inject.Inject

class DenyOfferUseCase @Inject constructor(
    private val offerRepository: OfferManager,
    private val getUserIdentity: GetUserIdUseCase
) {
    suspend operator fun invoke(
        offerId: Id,
        isTheSecondOfferPresented: Boolean,
        requestTime: Instant,
        analytics: OfferDenyAnalytics
    ) {
        val userId = getUserIdentity()
        // The user id has already been fetched here, even when the offer then turns out to have no
        // state.
        val ticket = offerRepository.getOfferState(offerId) ?: return

        // This is thrown outside the try block, so it is not logged and reaches the caller.
        if (ticket.destination is OfferDenyConfig.Disable) throw DenialIsNotAllowed()

        // The decision time is read before any network call, so it marks when the denial began.
        val activationTime = Clock.getClock().now()
        try {
            // If this throws, for example Unauthorized for a null user id, the dismissal and the
            // conflict resolution are skipped.
            denyOfferRemotely(offerId, userId, analytics)
            offerRepository.dismissOffer(offerId)
            val conflict: OfferConflictResolver = offerRepository
            // Exactly one of the two rejected ids is set, and the other is left null.
            if (isTheSecondOfferPresented) {
                conflict.resolveOfferConflict(
                    secondOfferRejected = offerId,
                    firstOfferRejected = null,
                    offerPresentedTime = requestTime,
                    decisionTime = activationTime
                )
            } else {
                conflict.resolveOfferConflict(
                    secondOfferRejected = null,
                    firstOfferRejected = offerId,
                    offerPresentedTime = requestTime,
                    decisionTime = activationTime
                )
            }
        } catch (error: ApiCallError) {
            // Only ApiCallError is caught, so the caller sees a normal return.
            DefaultPlugins.instance.error("Deny API ", message = error.message ?: "unknown error")
        }
    }

    /**
     * Reports the deny of [offerId] by the signed-in biker (the backend is told of it by the conflict
     * resolution, v1/offer-manager/deny-offer). A missing user id fails as Unauthorized, as accepting does.
     */
    private suspend fun denyOfferRemotely(offerId: Id, userId: String?, analytics: OfferDenyAnalytics) {
        val bikerId = userId?.let(Id::fromString) ?: throw ApiCallError.ClientError.Unauthorized(null, null, null)
        reportOfferDenied(offerId, bikerId, analytics)
    }

    /**
     * The named arguments are passed to resolve in its positional order.
     */
    private suspend fun OfferConflictResolver.resolveOfferConflict(
        secondOfferRejected: Id?,
        firstOfferRejected: Id?,
        offerPresentedTime: Instant,
        decisionTime: Instant
    ) = resolve(secondOfferRejected, firstOfferRejected, offerPresentedTime, decisionTime)
}
