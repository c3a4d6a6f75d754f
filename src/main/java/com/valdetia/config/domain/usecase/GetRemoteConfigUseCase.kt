package com.valdetia.config.domain.usecase

import com.valdetia.account.domain.usecase.GetUserIdUseCase
import configrepository.RemoteConfigRepository

/**
 * Use case for fetching the remote configuration.
 * It determines the user's identity and uses it
 * to fetch the configuration from the repository.
 */
class GetRemoteConfigUseCase(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val getUserIdentity: GetUserIdUseCase
) {
    /**
     * Executes the use case to fetch the remote configuration.
     * It first gets the user ID from [getUserIdentity], then calls the
     * repository's 'fetchConfig' method with this ID and returns its result.
     */
    suspend operator fun invoke() = remoteConfigRepository.fetchConfig(getUserIdentity.invoke())
}
