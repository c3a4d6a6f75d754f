package com.valdetia.http.environment

import javax.inject.Inject

class SaveProxyHostNameUseCase @Inject constructor(
    private val repository: ServerEnvironmentRepository
) {
    /**
     * A null host clears the stored one.
     */
    suspend operator fun invoke(hostName: String?) = repository.saveProxyHostName(hostName)
}
