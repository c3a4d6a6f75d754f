/*
 * Requests a test offer for the signed-in user by passing their id and the messaging token to
 * cancelBid. Nothing happens when the user is not logged in.
 */
package com.valdetia.offering.ondemand.domain.usecase

import javax.inject.Inject

import account.model.LogInState
import repository.FirebaseMessagingRepository
import com.valdetia.account.domain.usecase.GetUserLogInStateUseCase
import com.valdetia.offering.ondemand.domain.BidCancellationRepository

class RequestTestOfferUseCase @Inject constructor(
    private val firebaseMessagingRepository: FirebaseMessagingRepository,
    private val onDemandOfferRepository: BidCancellationRepository,
    private val getUserLoginStateUseCase: GetUserLogInStateUseCase
) {
    suspend operator fun invoke() {
        val state = getUserLoginStateUseCase()
        // Returning early means no token is fetched for logged-out users. The smart cast to
        // LoggedIn is what lets state.user be read below.
        if (state !is LogInState.LoggedIn) return
        val token = firebaseMessagingRepository.getToken()
        onDemandOfferRepository.cancelBid(state.user.id, token)
    }
}
