package com.valdetia.account.domain.usecase

import kotlinx.coroutines.flow.Flow
import account.model.UserAccount
import app.data.source.SyncSource

class ObserveUserAccountUseCase(
    private val repository: SyncSource,
) {
    /**
     * Each read calls observe() again instead of caching one flow.
     */
    @Suppress("UNCHECKED_CAST")
    fun getUserAccountFlow(): Flow<UserAccount?> = repository.observe() as Flow<UserAccount?>
}
