/*
 * Loads credentials from the remote source, saves that same value through save, and returns it,
 * possibly null.
 */
package com.valdetia.account.domain.usecase

import account.model.Credentials
import javax.inject.Inject
import app.data.source.RemoteSource

class RefreshValdeTiaCredentialsUseCase @Inject constructor(
    private val repository: RemoteSource,
) {
    suspend operator fun invoke(): Credentials? {
        // also runs save before returning, so even a null result is passed to save.
        return (repository.load() as Credentials?).also {
            repository.save(it)
        }
    }
}
