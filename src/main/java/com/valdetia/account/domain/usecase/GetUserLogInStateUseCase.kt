/*
 * Reports whether a user is logged in, using the first value emitted by the source's observe flow.
 */
package com.valdetia.account.domain.usecase

import kotlinx.coroutines.flow.first
import javax.inject.Inject
import account.model.LogInState
import account.model.UserAccount
import app.data.source.SyncSource

class GetUserLogInStateUseCase @Inject constructor(
    private val repository: SyncSource<UserAccount>,
) {
    suspend operator fun invoke(): LogInState {
        // first suspends until one value arrives; a null account maps to LoggedOut, and any other
        // account to LoggedIn wrapping it.
        return repository.observe()
            .first()?.let { LogInState.LoggedIn(it) } ?: LogInState.LoggedOut
    }
}
