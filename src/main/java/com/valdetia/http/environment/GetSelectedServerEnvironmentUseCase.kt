/*
 * Returns the server environment stored in the repository, or the default environment when none is
 * stored.
 */
package com.valdetia.http.environment

import javax.inject.Inject

class GetSelectedServerEnvironmentUseCase @Inject constructor(
    private val repository: ServerEnvironmentRepository
) {
    suspend operator fun invoke(): ServerEnvironment =repository.getSelectedEnvironment()?: ServerEnvironment.Default
}
