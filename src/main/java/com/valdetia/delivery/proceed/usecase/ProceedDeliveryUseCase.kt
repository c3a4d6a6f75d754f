/*
 * Advances an ongoing delivery to its next step on the server. The invoke operator refreshes the
 * user account, reads the ongoing terminal, the current location and the delivery step, then
 * records an analytics event. If didSetManualLocationUseCase returns true, it also stores the
 * terminal's location as the manual location. It then asks the repository to build the request
 * that matches the step, and submits that request when one comes back. For pickup and drop-off
 * steps, a non-null reason turns the request into a failure request. At drop-off without a proof,
 * the terminal's verification strategy decides what happens.
 */
package com.valdetia.delivery.proceed.usecase

import account.model.UserAccount
import analytics.reporting.AnalyticsProvider
import com.valdetia.common.domain.ApiCallError
import com.valdetia.delivery.proceed.ProceedDeliveryRepository
import com.valdetia.delivery.proceed.model.DeliveryStep
import com.valdetia.delivery.proceed.model.OngoingDelivery
import com.valdetia.delivery.proof.domain.ProofOfDeliveryRequiredException
import com.valdetia.location.domain.LocationRepository
import com.valdetia.location.domain.usecase.DidSetManualLocationUseCase
import com.valdetia.location.domain.usecase.SetLocationEnabledUseCase
import com.valdetia.location.domain.usecase.UpdateManualLocationUseCase
import com.valdetia.order.common.domain.model.order.VerificationStrategy
import com.valdetia.order.common.domain.model.terminal.Terminal
import app.model3.Id
import signature.ProceedStatusWithReason
import signature.ProofOfDelivery
import signature.Signature
import app.data.source.SyncSource

class ProceedDeliveryUseCase @javax.inject.Inject constructor(
    private val locationRepository: LocationRepository,
    private val userAccountRepository: SyncSource<UserAccount>,
    private val deliveryRepository: ProceedDeliveryRepository,
    private val updateManualLocation: UpdateManualLocationUseCase,
    private val refreshLocationUseCase: SetLocationEnabledUseCase,
    private val didSetManualLocationUseCase: DidSetManualLocationUseCase
) {
    suspend operator fun invoke(
        ongoingDelivery: OngoingDelivery,
        proofOfDelivery: ProofOfDelivery?,
        reason: String?
    ) {
        // A null result from refresh throws Unauthorized before anything is tracked, updated or
        // sent.
        val userAccount = userAccountRepository
            .refresh() as UserAccount? ?: throw ApiCallError.ClientError.Unauthorized(null, null, null)

        val deliveryId = ongoingDelivery.order.id
        val terminal = ongoingDelivery.getOngoingTerminal()
        val terminalId = terminal.id
        // The location is read before updateManualLocation runs, so every request carries the
        // location from before the terminal's location is applied.
        val location = locationRepository.getCurrentLocation()
        val deliveryStep = ongoingDelivery.getDeliveryStep(terminal)

        // The event is reported before the request is chosen, so it is recorded even when a
        // missing proof later throws.
        trackProceedEvent(deliveryStep, deliveryId)
        updateManualLocation(terminal)

        val delivery = when (deliveryStep) {
            DeliveryStep.ARRIVING_AT_PICKUP -> deliveryRepository.sendProceedToArrivedAtPickupRequest(
                userAccount,
                deliveryId,
                terminalId,
                location
            )
            DeliveryStep.PICKING_UP_PACKAGE,
            DeliveryStep.PICKING_UP_PASSENGER -> {
                // Any non-null reason, including an empty one, sends a failure request instead of
                // the picked-up request.
                if (reason != null) {
                    deliveryRepository.failProceedRequest(
                        userAccount,
                        deliveryId,
                        terminalId,
                        location,
                        reason
                    )
                } else {
                    deliveryRepository.sendProceedToPickedUpRequest(userAccount, deliveryId, terminalId, location)
                }
            }
            DeliveryStep.ARRIVING_AT_DROP_OFF -> deliveryRepository.sendProceedToArrivedAtDropOffRequest(
                userAccount,
                deliveryId,
                terminalId,
                location
            )
            DeliveryStep.DROPPING_OFF_PACKAGE,
            DeliveryStep.DROPPING_OFF_PASSENGER -> {
                // The same failure path as pickup applies here, and no proof is checked when a
                // reason is given.
                if (reason != null) {
                    deliveryRepository.failProceedRequest(
                        userAccount,
                        deliveryId,
                        terminalId,
                        location,
                        reason
                    )
                } else {
                    // Without a given proof, the terminal's verification strategy decides which proof is required
                    val proof = proofOfDelivery ?: when (terminal.verificationStrategy) {
                        // Only NONE lets a drop-off proceed without a caller-supplied proof.
                        VerificationStrategy.NONE -> {
                            ProofOfDelivery.NotRequired
                        }
                        // Each exception names the proof class the caller must supply and is
                        // thrown before any request is built. For example, TERMINAL_BASED with a
                        // verification code asks for ProceedStatusWithReason, and without one it
                        // asks for Signature.
                        VerificationStrategy.ITEM_BASED -> {
                            throw ProofOfDeliveryRequiredException(ProofOfDelivery.ItemBased::class)
                        }
                        VerificationStrategy.TERMINAL_BASED -> {
                            if (terminal.hasVerificationCode) {
                                throw ProofOfDeliveryRequiredException(ProceedStatusWithReason::class)
                            } else {
                                throw ProofOfDeliveryRequiredException(Signature::class)
                            }
                        }
                    }
                    // A proofOfDelivery passed in by the caller is used as is, whatever the
                    // terminal's strategy.
                    deliveryRepository.sendProceedToDeliveredRequest(
                        userAccount,
                        deliveryId,
                        terminalId,
                        location,
                        proof
                    )
                }
            }
            DeliveryStep.RETURNING_TO_ORIGIN -> {
                deliveryRepository.sendProceedToReturnedToOriginRequest(
                    userAccount,
                    deliveryId,
                    terminalId,
                    location
                )
            }
        }
        // Each repository builder may return null, and in that case nothing is submitted.
        delivery?.let { deliveryRepository.submitProceedRequest(it) }
    }

    private fun trackProceedEvent(
        deliveryStep: DeliveryStep,
        id: Id
    ) {
        AnalyticsProvider.get().reportEvent("proceed delivery") {
            // The enum name of the step is reported, so renaming a DeliveryStep constant changes
            // the event data.
            putString("next step", deliveryStep.name)
            putString("delivery id", id.value)
        }
    }

    private suspend fun updateManualLocation(terminal: Terminal) {
        // A terminal without a location leaves the manual location unchanged.
        val location = terminal.location ?: return
        if (didSetManualLocationUseCase.invoke()) {
            this.updateManualLocation.invoke(location)
            // Location is re-enabled only after the terminal's location has been stored as the
            // manual location.
            refreshLocationUseCase.setEnabled()
        }
    }
}
