package com.valdetia.authentication.domain.usecase

import auth.AuthenticationRepository

/**
 * Use case that retrieves the user's authentication state from the repository.
 */
class AuthenticationStateUseCase(
    private val authenticationRepository: AuthenticationRepository,
) {
    /**
     * Each call asks the repository again; nothing is cached here.
     */
    suspend operator fun invoke() = authenticationRepository.getLoginConfig()
}
