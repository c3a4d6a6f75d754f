/*
 * Reads the repository's current state once. With no pages it stops verification with the given
 * reason and returns the repository's answer; otherwise it cancels verification and returns false.
 */
package com.valdetia.delivery.items.domain.usecase

import kotlinx.coroutines.flow.first
import repository.ParcelsRepository

class StopParcelVerificationUseCase(private val parcelsRepository: ParcelsRepository) {

    suspend operator fun invoke(reasonId: Int?): Boolean {
        // first() suspends until the flow emits. A null state fails here with
        // IllegalStateException.
        val state = checkNotNull(parcelsRepository.observeState().first()) {
            "currentState Should not be null at this state of the process"
        }
        // Stopping without any verified parcel needs a reason
        return if (state.pages.isEmpty()) {
            checkNotNull(reasonId) { "ViewModel should provide Reason in case user didn't verify any parcel" }
            parcelsRepository.stopVerification(reasonId)
        } else {
            parcelsRepository.cancelVerification()
            false
        }
    }
}
