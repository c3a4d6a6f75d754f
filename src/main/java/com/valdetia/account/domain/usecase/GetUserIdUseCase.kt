package com.valdetia.account.domain.usecase

import app.data.source.SyncSource
import javax.inject.Inject

class GetUserIdUseCase @Inject constructor(
    private val repository: SyncSource,
) {
    suspend operator fun invoke(): String? {
        // Null when refresh gives no account; no other fallback is tried.
        return repository.refresh()?.userId
    }
}
