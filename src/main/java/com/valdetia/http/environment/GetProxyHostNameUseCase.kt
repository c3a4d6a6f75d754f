package com.valdetia.http.environment

import javax.inject.Inject

class GetProxyHostNameUseCase @Inject constructor(
    private val repository: ServerEnvironmentRepository
) {
    /**
     * Null when no debug proxy host is stored.
     */
    suspend operator fun invoke(): String? = repository.getProxyHostName()
}
