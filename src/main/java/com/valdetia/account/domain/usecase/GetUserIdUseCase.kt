package com.valdetia.account.domain.usecase

import account.model.UserAccount
import app.data.source.SyncSource

class GetUserIdUseCase(
    private val repository: SyncSource<UserAccount>,
) {
    suspend operator fun invoke(): String? {
        // Null when refresh gives no account; no other fallback is tried.
        return (repository.refresh() as UserAccount?)?.id?.value
    }
}
