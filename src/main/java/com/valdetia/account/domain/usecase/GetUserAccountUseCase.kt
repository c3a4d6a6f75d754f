package com.valdetia.account.domain.usecase

import account.model.UserAccount
import app.data.source.SyncSource

class GetUserAccountUseCase(
    private val repository: SyncSource<UserAccount>,
) {
    suspend operator fun invoke(): UserAccount? {
        // Passes refresh()'s result through unchanged, null included.
        return repository.refresh() as UserAccount?
    }
}
