package com.valdetia.http.environment

import javax.inject.Inject

class SaveSelectedServerEnvironmentUseCase @Inject constructor(
    private val repository: ServerEnvironmentRepository
) {
    suspend operator fun invoke(environment: ServerEnvironment) = repository.saveSelectedEnvironment(environment)
}
