/*
 * Replaces the secondary credentials on the current user account and pushes the updated copy back
 * to the source.
 */
package com.valdetia.account.domain.usecase

import account.model.SecondaryCredentials
import javax.inject.Inject
import account.model.UserAccount
import app.data.source.SyncSource

class UpdateSecondaryCredentialsUseCase @Inject constructor(
    private val userAccountRepository: SyncSource<UserAccount>,
) {
    suspend operator fun invoke(secondaryCredentials: SecondaryCredentials) {
        (userAccountRepository.refresh() as UserAccount?)?.copy(
            secondaryCredentials = secondaryCredentials
        )?.let {
            // Reached only when refresh yields an account; otherwise nothing is pushed and the
            // call returns without error.
            userAccountRepository.push(it)
        }
    }
}
