package com.valdetia.account.domain.usecase

import app.data.source.SyncSource

class SetRememberMeUseCase(
    private val repository: SyncSource<*>,
) {
    suspend operator fun invoke(rememberMe: Boolean) {
        // Forwards the flag as is, with no check or default applied here.
        repository.setEnabled(rememberMe)
    }
}
