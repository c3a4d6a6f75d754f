package com.valdetia.authentication.domain.usecase

import auth.AuthenticationRepository
import javax.inject.Inject

/**
 * Use case that retrieves the user's authentication state from the repository.
 */
class AuthenticationStateUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
) {
    /**
     * Each call asks the repository again; nothing is cached here.
     */
    suspend operator fun invoke() = authenticationRepository.getLoginConfig()
}
