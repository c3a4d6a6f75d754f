/*
 * Exposes the source's observe flow of the user account unchanged, so callers see every update,
 * and any emitted value may be null.
 */
package com.valdetia.account.domain.usecase

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import account.model.UserAccount
import app.data.source.SyncSource

class ObserveUserAccountUseCase @Inject constructor(
    private val repository: SyncSource<UserAccount>,
) {
    fun getUserAccountFlow(): Flow<UserAccount?> = repository.observe()
}
