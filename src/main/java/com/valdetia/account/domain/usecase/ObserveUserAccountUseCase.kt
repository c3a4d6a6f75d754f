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
    val userAccountFlow: Flow<UserAccount?>
        get() = repository.observe()
}
