package com.valdetia.http.environment

class GetSelectedServerEnvironmentUseCase(
    private val repository: ServerEnvironmentRepository
) {
    /**
     * Falls back to Default whenever the repository returns null.
     */
    suspend operator fun invoke(): ServerEnvironment =repository.getSelectedEnvironment()?: ServerEnvironment.Default
}
