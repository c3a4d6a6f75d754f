package com.valdetia.authentication.domain.usecase

import auth.AuthenticationRepository
import javax.inject.Inject
import app.model3.PhoneNumber

/**
 * Use case that completes the login process for a given phone number.
 */
class CompleteLoginUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
) {
    /**
     * Takes only a ValidPhoneNumber, so validation must happen earlier; repository failures
     * propagate unchanged.
     */
    suspend operator fun invoke(phoneNumber: PhoneNumber.ValidPhoneNumber) {
        authenticationRepository.postAuthenticationRequest(phoneNumber)
    }
}
