/*
 * Passes the remember-me flag directly to the source's setEnabled, adding no logic of its own.
 */
package com.valdetia.account.domain.usecase

import javax.inject.Inject

import app.data.source.SyncSource
import account.model.UserAccount

class SetRememberMeUseCase @Inject constructor(
    private val repository: SyncSource<UserAccount>,
) {
    suspend operator fun invoke(rememberMe: Boolean) {
        repository.setEnabled(rememberMe)
    }
}
