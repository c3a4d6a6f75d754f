/*
 * Returns credentials by calling sync on the user account source and casting its result to
 * nullable Credentials.
 */
package com.valdetia.account.domain.usecase

import account.model.Credentials
import account.model.UserAccount
import app.data.source.SyncSource

class GetUserCredentialsUseCase(
    private val repository: SyncSource<UserAccount>,
) {
    suspend operator fun invoke(): Credentials? {
        return repository.sync() as Credentials?
    }
}
