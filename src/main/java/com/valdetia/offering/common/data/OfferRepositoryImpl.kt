/*
 * Keeps an in-memory list of offers in a state flow, one entry per stack id, and turns accept,
 * batch accept, deny and reserve actions into calls on the remote API. Both accept paths first run
 * through handleAcceptRequest, which looks the offer up in that list. A missing offer cancels the
 * call, and an offer above force presentation skips the remote call. In both of those other cases
 * the accept timestamp returned by observeOffers is refreshed. Deny builds a resolve request, and
 * refreshOffers only bumps a local cache counter.
 */
package com.valdetia.offering.common.data

import app.clock.getClock
import javax.inject.Inject
import javax.inject.Singleton
import com.valdetia.offering.common.data.source.MessagingOfferDataSource
import com.valdetia.offering.common.data.source.OfferApi
import com.valdetia.offering.common.data.source.MitaFenLocalDataSource
import com.valdetia.offering.common.domain.OfferManager
import app.offering.dto.AcceptOfferRequest
import app.offering.dto.toLocationSnapshotDto
import app.offering.dto.DenyOfferRequest
import app.offering.dto.ReserveMitaFenRequest
import app.offering.dto.StackAcceptOfferRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import location2.LocationSnapshot
import app.model3.Id
import app.domain.model.TicketInfo
import app.domain.model.hasPriorityAboveForcePresentation
import app.domain.model.stackId
import java.util.concurrent.CancellationException

@Singleton
internal class OfferRepositoryImpl @Inject constructor(
    offerDataSource: MessagingOfferDataSource,
    private val remoteDataSource: OfferApi,
    private val mitaFenLocalDataSource: MitaFenLocalDataSource,
) : OfferManager {
    /**
     * Changed only through update, which retries its lambda on concurrent writes, so parallel
     * updateState and dismissOffer calls do not lose each other's changes.
     */
    private val offersState = MutableStateFlow<List<TicketInfo>>(emptyList())
    private val offers: StateFlow<List<TicketInfo>> = offersState
    /**
     * Holds construction time until the first accept gets past the missing-offer check.
     */
    private var pendingRequest = Clock.getClock().now()
    private val offerUpdates = offerDataSource.incomingOfferStream()

    override fun observeState(): StateFlow<List<TicketInfo>> = offers

    /**
     * Returns the last accept stamp as a plain value, not a stream.
     */
    override fun observeOffers(): Instant = pendingRequest

    override fun observeEvents(): Flow<TicketInfo> = offerUpdates

    /**
     * Returns the first entry whose stackId matches, or null if none does; handleAcceptRequest
     * depends on this lookup.
     */
    override fun getOfferState(id: Id): TicketInfo? = offersState.value.find { it.stackId == id }

    override fun reset() {
        offersState.update { emptyList() }
    }

    override fun updateState(offer: TicketInfo) {
        // Replaces the offer with the same stack id, or appends it if none exists
        offersState.update { currentQueue ->
            if (currentQueue.any { it.stackId == offer.stackId }) {
                // Keeps queue order, e.g. [A(1), B(2)] updated with B'(2) gives [A, B'], while
                // C(3) gives [A, B, C].
                currentQueue.map { if (it.stackId == offer.stackId) offer else it }
            } else {
                currentQueue + offer
            }
        }
    }

    override fun dismissOffer(id: Id) {
        // Drops every entry with that stack id and does nothing if there is none.
        offersState.update { it.filterNot { offer -> offer.stackId == id } }
    }

    override suspend fun refreshOffers() {
        // Leaves offersState untouched.
        mitaFenLocalDataSource.increaseCacheCounter()
    }

    override suspend fun sendAcceptRequest(
        orderId: Id,
        bikerId: Id,
        bikerLocation: LocationSnapshot?,
        customerId: Id?,
    ) {
        // The order id doubles as the stack id for the state lookup.
        handleAcceptRequest(orderId) {
            sendAcceptWithType(
                orderId = orderId,
                bikerId = bikerId,
                bikerLocation = bikerLocation,
                customerId = customerId,
            )
        }
    }

    override suspend fun sendBatchRequest(
        stackId: Id,
        offerIds: List<Id>,
        bikerId: Id,
        bikerLocation: LocationSnapshot?,
    ) {
        handleAcceptRequest(stackId) {
            remoteDataSource.multiAcceptOrders(
                StackAcceptOfferRequest(
                    stackId = stackId.value,
                    offerIds = offerIds.map { it.value.toLong() },
                    isTestOrder = false,
                    bikerId = bikerId.value.toLong(),
                    bikerLocation = bikerLocation?.toLocationSnapshotDto(),
                ),
            )
        }
    }

    override suspend fun sendDenyRequest(
        orderId: Id,
        bikerId: Id,
        bikerLocation: LocationSnapshot?,
    ) {
        // No presentation time reaches this call, so the offer counts as received when it is denied.
        val deniedAt = Clock.getClock().now()
        // Sends the order id as the offer id with no signed token.
        resolve(orderId, null, deniedAt, deniedAt)
    }

    override suspend fun sendReserveRequest(
        bikerId: Id,
        orderId: Id,
        bikerLocation: LocationSnapshot?,
        isTestOrder: Boolean,
    ) {
        // Reserving skips the state lookup and the timestamp update.
        remoteDataSource.reserveOrder(
            ReserveMitaFenRequest(
                orderId = orderId.value.toLong(),
                isTestOrder = isTestOrder,
                bikerId = bikerId.value.toLong(),
                location = bikerLocation?.toLocationSnapshotDto(),
            ),
        )
    }

    override suspend fun resolve(
        offerId: Id?,
        signedAcceptToken: Id?,
        receivedAt: Instant,
        deniedAt: Instant,
    ) {
        // Instants are sent as ISO-8601 text through Instant.toString.
        remoteDataSource.denyOffer(
            DenyOfferRequest(
                offerId = offerId?.value?.toLong(),
                signedToken = signedAcceptToken?.value,
                receivedAt = receivedAt.toString(),
                deniedAt = deniedAt.toString(),
            ),
        )
    }

    // Runs the accept call unless the offer outranks force presentation, then stamps the request time
    private suspend fun handleAcceptRequest(offerId: Id, block: suspend () -> Unit) {
        val offer = getOfferState(offerId)

        // Coroutines treat this exception type as cancellation rather than failure, so a caller's
        // scope may end quietly instead of reporting an error.
        if (offer == null) {
            throw CancellationException("This offer is being accepted or does not exist!")
        }

        if (!offer.hasPriorityAboveForcePresentation()) {
            // Offers above force presentation get no remote accept call here.
            block()
        }

        // Runs even when block was skipped, but not when block throws.
        pendingRequest = Clock.getClock().now()
    }

    private suspend fun sendOfferAccept(
        orderId: Id,
        bikerId: Id,
        bikerLocation: LocationSnapshot?,
        acceptType: String? = null,
        customerId: Long? = null,
    ) {
        // Single accepts always go out with isTestOrder set to false.
        remoteDataSource.acceptOrder(
            AcceptOfferRequest(
                orderId = orderId.value.toLong(),
                isTestOrder = false,
                bikerId = bikerId.value.toLong(),
                bikerLocation = bikerLocation?.toLocationSnapshotDto(),
                customerId = customerId,
            ),
            acceptType,
        )
    }

    private suspend fun sendAcceptWithType(
        orderId: Id,
        bikerId: Id,
        bikerLocation: LocationSnapshot?,
        customerId: Id?,
    ) {
        // Null or non-numeric customer ids become null, e.g. "1" gives 1 and "C1", while "42" or
        // "abc" give "CX".
        val id = customerId?.value?.toLongOrNull()
        sendOfferAccept(
            orderId = orderId,
            bikerId = bikerId,
            bikerLocation = bikerLocation,
            // Customer id 1 gets the "C1" accept type, every other case "CX"
            acceptType = if (id == 1.toLong()) "C1" else "CX",
            customerId = id,
        )
    }
}
