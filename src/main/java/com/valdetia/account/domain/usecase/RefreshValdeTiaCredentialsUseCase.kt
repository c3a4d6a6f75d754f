package com.valdetia.account.domain.usecase

import account.model.Credentials
import app.data.source.RemoteSource

class RefreshValdeTiaCredentialsUseCase(
    private val repository: RemoteSource,
) {
    suspend operator fun invoke(): Credentials? {
        // The loaded value is saved before being returned, so callers get what was stored.
        return (repository.load() as Credentials?).also {
            repository.save(it)
        }
    }
}
