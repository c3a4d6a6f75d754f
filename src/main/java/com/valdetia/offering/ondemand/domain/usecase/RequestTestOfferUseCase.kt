package com.valdetia.offering.ondemand.domain.usecase

import account.model.LogInState
import app.storage.PreferenceStore
import com.valdetia.account.domain.usecase.GetUserLogInStateUseCase
import com.valdetia.offering.ondemand.domain.MitaFenActions

class RequestTestOfferUseCase(
    private val firebaseMessagingRepository: PreferenceStore,
    private val onDemandOfferRepository: MitaFenActions,
    private val getUserLoginStateUseCase: GetUserLogInStateUseCase
) {
    suspend operator fun invoke() {
        val state = getUserLoginStateUseCase()
        // Does nothing unless a user is logged in, since the call needs the user's id.
        if (state !is LogInState.LoggedIn) return
        val token = firebaseMessagingRepository.getToken()
        onDemandOfferRepository.cancelBid(state.user.id, token)
    }
}
