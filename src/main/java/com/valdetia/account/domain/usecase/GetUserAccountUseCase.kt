/*
 * Fetches the user account by calling refresh on the source and casting the result to a nullable
 * UserAccount.
 */
package com.valdetia.account.domain.usecase

import account.model.UserAccount
import javax.inject.Inject
import app.data.source.SyncSource

class GetUserAccountUseCase @Inject constructor(
    private val repository: SyncSource<UserAccount>,
) {
    suspend operator fun invoke(): UserAccount? {
        return repository.refresh() as UserAccount?
    }
}
